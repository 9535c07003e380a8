/*
 * Facebook interstitial backend: load keeps the context and placement and requests an ad, show
 * displays it when loaded and then requests the next one, and isValid reports readiness and
 * retries the load when the ad is not ready.
 */
package com.selsatec.facebook;

import android.content.Context;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.landavo.ads.FullAd;
import com.landavo.common.SdkLog;

public class Full implements FullAd {
	InterstitialAd interstitial;

	Context context;
	String placementId;

	@Override
	public void init(Context context) {
		// none operation
	}

	@Override
	public void load(Context context, String placement) {
		this.context = context;
		this.placementId = placement;

		loadAd();
	}

	private void loadAd() {
		// A null placement or one of five characters or fewer is skipped.
		if ((placementId != null) && (placementId.length() > 5)) {
			interstitial = new InterstitialAd(context, placementId);
			interstitial.listener = new FullAdListener(this);
			SdkLog.log("Full#facebook start...");
			interstitial.loadAd();
		}
	}

	@Override
	public void show(String position) {
		InterstitialAd ad = this.interstitial;
		// An unloaded ad reports INTERNAL_ERROR through its own listener instead of showing; a
		// shown ad is marked displaying and not loaded, so isValid turns false.
		if (!ad.adLoaded) {
			if (ad.listener != null) {
				ad.listener.onError(ad, AdError.INTERNAL_ERROR);
			}
		} else {
			ad.controller.showAd();
			ad.displaying = true;
			ad.adLoaded = false;
		}

		loadAd();
	}

	@Override
	public boolean isValid(String position) {
		boolean valid = false;
		if (interstitial != null) {
			if (interstitial.adLoaded) {
				valid = true;
			} else {
				try {
					interstitial.loadAd();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return valid;
	}

	public void destroy() {
		if (interstitial != null) {
			interstitial.destroy();
			interstitial = null;
		}
	}

}
