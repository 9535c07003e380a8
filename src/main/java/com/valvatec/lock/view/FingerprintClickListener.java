/*
 * Records taps for the hidden fingerprint gesture: a tap within 1000 ms of the first one, with no
 * second tap stored, becomes the second tap; any other tap starts again as a first tap.
 */
package com.valvatec.lock.view;

import android.view.View;

final class FingerprintClickListener implements View.OnClickListener {
	@Override
	public void onClick(View v) {

		long curr = System.currentTimeMillis();
		if (FakePresenter.secondClickTime == 0 && (curr - FakePresenter.firstClickTime) <= 1000) {
			FakePresenter.secondClickTime = curr;
		} else {
			FakePresenter.firstClickTime = curr;
			FakePresenter.secondClickTime = 0;
		}
	}

}
