/*
 * Releases the Full dialog's views when the dialog is cancelled.
 */
package com.selsatec.our;

import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;

final class FullCancelListener implements OnCancelListener {
	final Full full;

	FullCancelListener(Full full) {
		this.full = full;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		full.releaseViews();
	}
}
