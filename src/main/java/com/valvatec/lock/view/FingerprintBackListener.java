/*
 * Back on the fingerprint screen stops both scan animations and runs the dismiss action, consuming
 * the key; Menu passes through. The animations must already be loaded by FakePresenter.show.
 */
package com.valvatec.lock.view;

import com.valvatec.lib.view.WidgetContainer.IWidgetListener;

final class FingerprintBackListener implements IWidgetListener {
	final Runnable callback;

	FingerprintBackListener(Runnable runnable) {
		super();
		callback = runnable;
	}

	@Override
	public boolean onMenuKey() {
		return false;
	}

	@Override
	public boolean onBackKey() {
		FakePresenter.fadeAnimation.cancel();
		FakePresenter.scanAnimation.cancel();
		callback.run();
		return true;
	}

	@Override
	public void onClick() {

	}
}
