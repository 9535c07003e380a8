/*
 * Opens the store page of a tapped banner's app with the "moreGame" tag and records a "moreGame"
 * click hit.
 */
package com.selsatec.our;

import android.view.View;
import android.view.View.OnClickListener;

import com.landavo.PromoApp;
import com.landavo.common.SdkEnv;
import com.landavo.tracking.TrackerManager;

final class MoreGameBannerClickListener implements OnClickListener {
	
	final MoreGamePagerAdapter adapter;
	final PromoApp app;
	
	MoreGameBannerClickListener(MoreGamePagerAdapter adapter, 
			PromoApp app) {
		this.adapter = adapter;
		this.app = app;
	}

	@Override
	public final void onClick(View v) {
		SdkEnv.openPlayStore(app.getLink(), "moreGame");

		// The label is built from appId and packageName, as in the Full click listeners.
		String label = app.appId + app.packageName;
		TrackerManager.getInstance().track("moreGame", "click_banner", label, 1);
	}
}
