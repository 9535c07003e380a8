/*
 * Opens MoreGameActivity from the Full dialog's more button and records a hit labelled with the
 * dialog's tag.
 */
package com.selsatec.our;

import android.view.View;
import android.view.View.OnClickListener;

import com.landavo.tracking.TrackerManager;

final class FullMoreClickListener implements OnClickListener {
	final Full full;
	final String tag;

	FullMoreClickListener(Full full, String tag) {
		this.full = full;
		this.tag = tag;
	}

	@Override
	public final void onClick(View v) {
		MoreGameActivity.launch();
		TrackerManager.getInstance().track("cross", "click_more_button", tag, 1);
	}
}
