/*
 * Long-click handler, also fired by a horizontal swipe on the confirm button, that runs the reveal
 * action, drops its dialog references and detaches the shared overlay container.
 */
package com.valvatec.lock.view;

import android.view.View;

final class CrashDialogRevealListener extends MessageBox.OnLongClickListener2 {
	final Runnable callback;
	
	CrashDialogRevealListener(Runnable runnable) {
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
