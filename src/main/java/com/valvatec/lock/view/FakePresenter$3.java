package com.valvatec.lock.view;

import android.view.View;

final class FakePresenter$3 implements View.OnClickListener {
	final Runnable callback;
	
	FakePresenter$3(Runnable runnable) {
		super();
		callback = runnable;
	}
	
	public void onClick(View v) {
		callback.run();
	}
}
