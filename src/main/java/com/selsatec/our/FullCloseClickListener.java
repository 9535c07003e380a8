/*
 * Cancels the Full dialog when its close button is tapped. Cancelling also fires
 * FullCancelListener, which releases the views.
 */
package com.selsatec.our;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

final class FullCloseClickListener implements OnClickListener {
	final Full full;
	final AlertDialog dialog;

	FullCloseClickListener(Full full, AlertDialog dialog) {
		this.full = full;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
	}
}
