/*
 * Returns false for every touch, so it consumes nothing; installing it replaces the view's
 * previous touch listener.
 */
package com.valvatec.lock.keyguard;

import android.view.MotionEvent;
import android.view.View;

class BlockTouchListener implements View.OnTouchListener {
	final ScreenLockView owner;

	BlockTouchListener(ScreenLockView screenLockView) {
		owner = screenLockView;
	}

	public boolean onTouch(View view, MotionEvent motionEvent) {
		return false;
	}
}
