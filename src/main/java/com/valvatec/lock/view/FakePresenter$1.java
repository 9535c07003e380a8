package com.valvatec.lock.view;

import com.valvatec.lib.view.WidgetContainer.IWidgetListener;

final class FakePresenter$1 implements IWidgetListener {
	final Runnable callback;
	
	FakePresenter$1(Runnable runnable) {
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
