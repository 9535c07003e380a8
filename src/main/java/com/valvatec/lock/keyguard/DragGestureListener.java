/*
 * Turns horizontal gestures into an unlock or drag feedback, writing the drag offset into the
 * owner for ScreenTouchListener to read on release.
 */
package com.valvatec.lock.keyguard;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

class DragGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ScreenLockView owner;
	final int fadeRange;

	DragGestureListener(ScreenLockView screenLockView, int distance) {
		owner = screenLockView;
		fadeRange = distance;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		Log.d("motion", "---f" + e1.getX() + "," + velocityX);
		// Only a rightward fling faster than 1000 pixels per second unlocks.
		if (velocityX > 1000.0f) {
			owner.unlock();
		}
		return true;
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		Log.d("motion", "---s" + e1.getX());
		owner.dragOffset = e2.getX() - e1.getX();
		if (owner.animateView != null) {
			owner.animateView.setTranslationX(owner.dragOffset);
			// A 360 px drag over a fadeRange of 720 gives alpha 1 - 0.5 + 0.2 = 0.7.
			owner.animateView.setAlpha(1.0f - owner.dragOffset / fadeRange + 0.2f);
		}
		return true;
	}
}
