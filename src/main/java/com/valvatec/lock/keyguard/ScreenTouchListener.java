/*
 * Root touch handler that feeds every event to the gesture detector, then on finger lift either
 * unlocks or fades the drag view back in and slides it home.
 */
package com.valvatec.lock.keyguard;

import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class ScreenTouchListener implements View.OnTouchListener {
	final ScreenLockView owner;
	final int threshold;

	ScreenTouchListener(ScreenLockView screenLockView, int distance) {
		owner = screenLockView;
		threshold = distance;
	}

	public boolean onTouch(View view, MotionEvent motionEvent) {
		Log.d("actiono", "----" + motionEvent.getAction());
		// Must run first so onScroll has updated dragOffset before the lift check; with threshold
		// 720, an 800 px drag unlocks.
		owner.gestureDetector.onTouchEvent(motionEvent);
		if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
			if (owner.dragOffset > threshold) {
				owner.unlock();
				return true;
			}
			if (owner.animateView != null) {
				owner.animateView.setAlpha(1.0f);
				ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(owner.animateView, "translationX",
						new float[] { 0.0f });
				objectAnimator.setDuration(500L);
				objectAnimator.start();
			}
		}
		return true;
	}
}
