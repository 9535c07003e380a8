package com.valvatec.lib.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.lib.io.ImageMaster;
import com.valvatec.api.lib.io.LoadIconFromApp;
import com.valvatec.api.lib.io.LoadIconFromApp.LoadingNotifiable;
import com.valvatec.api.lib.io.LoadNormalThumbnail;
import com.valvatec.api.lib.io.LoadSafeThumbnail;
import com.valvatec.lock.App;

/**
 * Shows a cached bitmap at once; on a miss it passes itself to a loader, which reads its fields
 * back and later calls onBitmapLoaded.
 */
public class ReloadableImageView extends ImageView implements LoadingNotifiable {

	String path;

	int fileType;

	long idLong;

	public ReloadableImageView(Context context) {
		super(context);
		initAnimation();
	}

	public ReloadableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAnimation();
	}

	public ReloadableImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAnimation();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public ReloadableImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initAnimation();
	}

	Animation fadeAnimation;

	private void initAnimation() {
		fadeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.abc_fade_in);
	}

	/**
	 * 
	 * Set thumbnail of file in normal storage.
	 * 
	 * @param path
	 *        path of file in normal storage
	 * @param async
	 *        true if load new thumbnail when there is no previous one, false otherwise
	 */
	public void setThumbnail(String path, long idLong, int fileType, boolean async) {
		// Stored before the lookup because the loader reads them back through getIdLong,
		// getFileType and getPath.
		this.idLong = idLong;
		this.fileType = fileType;
		this.path = path;
		if (path == null) {
			setImageDrawable(null);
		} else {
			// The cached bitmap is set even when null, which clears the previous image; with async
			// false the view then stays empty.
			Bitmap bitmap = ImageMaster.getBitmap(path);
			setImageBitmap(bitmap);
			if (bitmap == null && async) {
				LoadNormalThumbnail.getInstance().load(this);
			}
		}
	}

	/**
	 * Set thumbnail of file in safe storage.
	 * 
	 * @param path
	 *        path of the file
	 * @param async
	 *        true if ASYNC load the thumbnail, false otherwise
	 */
	public void setSafePath(String path, boolean async) {
		// idLong and fileType keep whatever the last setThumbnail call set.
		this.path = path;
		if (path == null) {
			setImageDrawable(null);
		} else {
			Bitmap bitmap = ImageMaster.getBitmap(path);
			setImageBitmap(bitmap);
			if (bitmap == null && async) {
				LoadSafeThumbnail.getInstance().load(this);
			}
		}
	}

	/**
	 * 
	 * Set icon of application, whose package name is <code>packageName</code>.
	 * 
	 * @param packageName
	 *        package name of the application.
	 * @param async
	 *        true if <strong>ASYNCHRONIZED</strong> load the icon, false otherwise.
	 */
	public void setIconFromApp(String packageName, boolean async) {
		// No null check here, unlike the other setters; the package name is used as both the cache
		// key and the path.
		this.path = packageName;
		Bitmap bitmap = ImageMaster.getBitmap(packageName);
		setImageBitmap(bitmap);
		if (bitmap == null && async) {
			LoadIconFromApp.getInstance().load(this);
		}
	}

	@Override
	protected void onDraw(@NonNull Canvas canvas) {
		try {
			super.onDraw(canvas);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getPath() {
		return path;
	}

	@Override
	public Point getSize() {
		// A fixed size reported to the loaders, regardless of the view's laid-out dimensions.
		return new Point(114, 96);
	}

	@Override
	public int getFileType() {
		return fileType;
	}

	@Override
	public void onBitmapLoaded(final Bitmap bitmap) {
		// The view is updated on the main thread. A null or recycled bitmap is skipped, but the
		// fade still plays.
		App.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (bitmap != null && !bitmap.isRecycled()) {
					setImageBitmap(bitmap);
				}
				startAnimation(fadeAnimation);
			}
		});
	}

	@Override
	public long getIdLong() {
		return idLong;
	}

}
