/*
 * Relays Facebook banner results into Banner: success sets loaded and hands the banner to the
 * container, and an error clears the flag; both are logged.
 */
package com.selsatec.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.landavo.ads.BannerContainer;
import com.landavo.common.SdkLog;

final class BannerAdListener implements AdListener {
	final Banner banner;
	final BannerContainer listener;

	BannerAdListener(Banner banner, BannerContainer container) {
		this.banner = banner;
		this.listener = container;
	}

	@Override
	public final void onAdClicked(Ad ad) {

	}

	@Override
	public final void onError(Ad ad, AdError error) {
		SdkLog.log("Banner#facebook error: " + error.getErrorMessage());

		banner.loaded = false;
	}

	@Override
	public final void onAdLoaded(Ad ad) {
		SdkLog.log("Banner#facebook ok");
		banner.loaded = true;
		// The flag is set first, so isReady is already true when the container receives the
		// banner.
		listener.addBannerView(banner);
	}
}
