/*
 * Runs the given action when the fake crash dialog's confirm button is clicked; FakePresenter
 * passes its dismiss action here.
 */
package com.valvatec.lock.view;

import android.view.View;

final class CrashDialogOkListener implements View.OnClickListener {
	final Runnable callback;
	
	CrashDialogOkListener(Runnable runnable) {
		super();
		callback = runnable;
	}
	
	public void onClick(View v) {
		callback.run();
	}
}
