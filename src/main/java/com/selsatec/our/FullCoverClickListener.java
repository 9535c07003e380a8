/*
 * Opens the store page of the app shown on a tapped carousel image and records a "cross" click
 * hit.
 */
package com.selsatec.our;

import android.view.View;
import android.view.View.OnClickListener;

import com.landavo.PromoApp;
import com.landavo.common.SdkEnv;
import com.landavo.tracking.TrackerManager;

final class FullCoverClickListener implements OnClickListener {
	final FullPagerAdapter adapter;
	final PromoApp app;

	FullCoverClickListener(FullPagerAdapter adapter, PromoApp app) {
		this.adapter = adapter;
		this.app = app;
	}

	@Override
	public final void onClick(View v) {
		SdkEnv.openPlayStore(app.getLink(), adapter.tag);

		// The tag is appended with no separator, so the tag "exit" gives "click_coverexit".
		String action = "click_cover" + adapter.tag;
		// The label is built from appId and packageName.
		String label = app.appId + app.packageName;
		TrackerManager.getInstance().track("cross", action, label, 1);
	}
}
