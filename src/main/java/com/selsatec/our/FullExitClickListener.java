package com.selsatec.our;

import android.view.View;
import android.view.View.OnClickListener;

final class FullExitClickListener implements OnClickListener {
	final Full full;

	FullExitClickListener(Full full) {
		this.full = full;
	}

	/**
	 * Ends the whole process at once, without finishing any activity.
	 */
	@Override
	public final void onClick(View v) {
		// TODO review the code to exit app completely
		System.exit(0);
	}
}
