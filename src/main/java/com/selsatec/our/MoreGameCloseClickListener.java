/*
 * Treats the close button as a back press, so closing follows the activity's normal back handling.
 */
package com.selsatec.our;

import android.view.View;
import android.view.View.OnClickListener;

final class MoreGameCloseClickListener implements OnClickListener {
	
	final MoreGameActivity activity;
	
	MoreGameCloseClickListener(MoreGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
}
