package com.valvatec.lock.keyguard;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

class DragGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ScreenLockView owner;
	final int fadeRange;

	DragGestureListener(ScreenLockView screenLockView, int n) {
		owner = screenLockView;
		fadeRange = n;
	}

	public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
		Log.d("motion", "---f" + motionEvent.getX() + "," + f);
		if (f > 1000.0f) {
			owner.unlock();
		}
		return true;
	}

	public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
		Log.d("motion", "---s" + motionEvent.getX());
		owner.dragOffset = motionEvent2.getX() - motionEvent.getX();
		if (owner.animateView != null) {
			owner.animateView.setTranslationX(owner.dragOffset);
			owner.animateView.setAlpha(1.0f - owner.dragOffset / fadeRange + 0.2f);
		}
		return true;
	}
}
