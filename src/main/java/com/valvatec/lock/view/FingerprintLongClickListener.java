/*
 * Starts the reveal when a long press comes within 1000 ms of the recorded second tap. It stops
 * the animations, runs the callback and detaches the overlay.
 */
package com.valvatec.lock.view;

import android.view.View;

final class FingerprintLongClickListener implements View.OnLongClickListener {
	final Runnable callback;
	
	FingerprintLongClickListener(Runnable runnable) {
		callback = runnable;
	}
	
	public boolean onLongClick(View v) {

		long curr = System.currentTimeMillis();
		// With no second tap stored, subtracting 0 leaves the whole clock value, so the check
		// fails.
		if ((curr - FakePresenter.secondClickTime) <= 1000) {
			FakePresenter.fadeAnimation.cancel();
			FakePresenter.scanAnimation.cancel();
			callback.run();
			FakePresenter.container.detachFromWindow();
		}

		// Any long press clears the second tap, so each reveal needs a fresh tap pair.
		FakePresenter.secondClickTime = 0;

		return true;
	}


}
