/*
 * The positive button of Full's exit confirmation dialog, which ends the process with
 * System.exit(0).
 */
package com.selsatec.our;

import android.content.DialogInterface;

final class FullExitConfirmListener implements
		DialogInterface.OnClickListener {
	final Full full;

	FullExitConfirmListener(Full full) {
		this.full = full;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		System.exit(0);
	}
}
