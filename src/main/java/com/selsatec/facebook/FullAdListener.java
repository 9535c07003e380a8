/*
 * Logs Facebook interstitial results; a successful load also sends a facebook show event to the
 * SDK, and a dismissed ad is destroyed, with any failure only printed.
 */
package com.selsatec.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.landavo.ads.AdEvent;
import com.landavo.common.SdkEnv;
import com.landavo.common.SdkLog;

final class FullAdListener implements InterstitialAdListener {
	final Full full;

	FullAdListener(Full full) {
		this.full = full;
	}

	@Override
	public final void onAdClicked(Ad ad) {

	}

	@Override
	public final void onError(Ad ad, AdError error) {
		SdkLog.log("Full#facebook error: " + error.getErrorMessage());
	}

	@Override
	public final void onAdLoaded(Ad ad) {
		SdkLog.log("Full#facebook ok");
		SdkEnv.sendEvent(new AdEvent("facebook"), "show", true);
	}

	@Override
	public final void onInterstitialDismissed(Ad ad) {
		try {
			// The dismissed instance is not reused, because Full.show creates a fresh one through
			// loadAd.
			ad.destroy();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
