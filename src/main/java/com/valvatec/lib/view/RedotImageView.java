package com.valvatec.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.valvatec.api.lib.Utils;

public class RedotImageView extends ImageView {

	public RedotImageView(Context context) {
		super(context);
		initDot(context);
	}

	public RedotImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDot(context);
	}

	/**
	 * Static, so all instances share one radius; each constructor resets it to 3 dp for its own
	 * context.
	 */
	public static int dotRadius;

	boolean visible = true;

	Paint paint = new Paint();

	public void setDotVisible(boolean visible) {
		this.visible = visible;
		invalidate();
	}

	private void initDot(Context context) {
		dotRadius = Utils.dpToPx(context, 3);
		paint.setARGB(255, 255, 0, 0);
		setScaleType(ScaleType.FIT_CENTER);
	}

	@Override
	protected void onDraw(@NonNull Canvas canvas) {
		super.onDraw(canvas);
		if (visible) {
			// The centre sits on the right padding edge, one radius below the top padding, so the
			// right half of the dot reaches into the padding.
			int cx = getWidth() - getPaddingRight();
			int cy = dotRadius + getPaddingTop();
			canvas.drawCircle(cx, cy, dotRadius, paint);
		}
	}

}
