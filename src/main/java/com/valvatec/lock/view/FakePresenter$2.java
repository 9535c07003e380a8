package com.valvatec.lock.view;

import android.view.View;

final class FakePresenter$2 extends MessageBox.OnLongClickListener2 {
	final Runnable callback;
	
	FakePresenter$2(Runnable runnable) {
		super();
		callback = runnable;
	}
	
	public boolean onLongClick(View v) {
		callback.run();
		if (dialog != null)
			dialog = null;
		FakePresenter.dialogView = null;
		FakePresenter.container.detachFromWindow();
		return true;
	}
}
