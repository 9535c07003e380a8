/*
 * Opens the store page of the app on the current carousel page when the download button is tapped,
 * then records a "cross" hit whose action ends with the tag.
 */
package com.selsatec.our;

import android.view.View;
import android.view.View.OnClickListener;

import com.landavo.PromoApp;
import com.landavo.SdkConfig;
import com.landavo.common.SdkEnv;
import com.landavo.tracking.TrackerManager;

final class FullDownloadClickListener implements OnClickListener {
	final Full full;
	final String tag;

	FullDownloadClickListener(Full full, String tag) {
		this.full = full;
		this.tag = tag;
	}

	@Override
	public final void onClick(View v) {
		// The current pager position is mapped to an app id through Full's shared id list.
		int id = full.validAppIds.get(full.pager.getCurrentItem());
		PromoApp app = SdkConfig.getInstance().apps.get(id);

		SdkEnv.openPlayStore(app.getLink(), tag);

		String action = "click_download" + tag;
		String label = app.appId + app.packageName;
		TrackerManager.getInstance().track("cross", action, label, 1);
	}
}
