/*
 * Handles keys on the overlay while the fake crash dialog shows. Back runs the dismiss action,
 * clears FakePresenter's dialog and consumes the key. Menu is passed on.
 */
package com.valvatec.lock.view;

import com.valvatec.lib.view.WidgetContainer.IWidgetListener;

final class CrashDialogBackListener implements IWidgetListener {
	final Runnable callback;
	
	CrashDialogBackListener(Runnable runnable) {
		callback = runnable;
	}
	
	public boolean onMenuKey() {
		return false;
	}

	public boolean onBackKey() {
		callback.run();
		FakePresenter.dialog = null;
		return true;
	}

	@Override
	public void onClick() {

	}
}
