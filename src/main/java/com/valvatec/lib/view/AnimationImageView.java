package com.valvatec.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class AnimationImageView extends ImageView {

	Animation animation;

	public AnimationImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAnimation();
	}

	public AnimationImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAnimation();
	}

	private void initAnimation() {
		animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
	}

	/**
	 * Any Exception or Error thrown while drawing is printed and swallowed, so this frame goes
	 * undrawn instead of crashing the app.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		try {
			super.onDraw(canvas);
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		}
	}

}
