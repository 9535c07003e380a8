/*
 * Reads an icon by URL from the SDK cache, puts it in the loader's bitmap cache and posts a
 * ShowImageTask to display it.
 */
package com.selsatec.our;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.landavo.common.SdkCache;
import com.landavo.common.SdkEnv;

final class LoadImageTask implements Runnable {
	final ImageLoader loader;
	final String url;
	final ImageView view;

	LoadImageTask(ImageLoader loader, String url, ImageView view) {
		super();
		this.loader = loader;
		this.url = url;
		this.view = view;
	}

	@Override
	public final void run() {
		// Skips the read when the ImageView was rebound to another URL after this task was queued.
		if (url.equals(view.getTag())) {
			Bitmap bitmap = SdkCache.cache().readBitmap(url, null, true);
			if (bitmap != null) {
				loader.bitmapCache.put(url, bitmap);
				SdkEnv.post(new ShowImageTask(this));
			}
		}
	}
}
