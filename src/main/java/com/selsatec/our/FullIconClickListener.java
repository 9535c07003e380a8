/*
 * Opens the store page of the app shown on the current carousel page when its icon is tapped, and
 * records a "cross" hit.
 */
package com.selsatec.our;

import android.view.View;
import android.view.View.OnClickListener;

import com.landavo.PromoApp;
import com.landavo.SdkConfig;
import com.landavo.common.SdkEnv;
import com.landavo.tracking.TrackerManager;

final class FullIconClickListener implements OnClickListener {
	final Full full;
	final String tag;

	FullIconClickListener(Full full, String tag) {
		this.full = full;
		this.tag = tag;
	}

	@Override
	public final void onClick(View v) {
		int id = full.validAppIds.get(full.pager.getCurrentItem());
		PromoApp promoApp = SdkConfig.getInstance().apps.get(id);

		// The store link and the tracking hit happen only when the id still has an entry in
		// SdkConfig's apps.
		if (promoApp != null) {
			SdkEnv.openPlayStore(promoApp.getLink(), tag);

			// The tag is appended with no separator, as in the other Full click listeners.
			String action = "click_icon" + tag;
			String label = promoApp.appId + promoApp.packageName;
			TrackerManager.getInstance().track("cross", action, label, 1);
		}
	}
}
