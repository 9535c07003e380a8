/*
 * Listens to the Facebook ads manager created in Native.init and only logs, either the count of
 * unique loaded ads or the error message.
 */
package com.selsatec.facebook;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.landavo.common.SdkLog;

final class NativeAdListener implements NativeAdsManager.Listener {
	final Native nativeAd;

	NativeAdListener(Native n) {
		this.nativeAd = n;
	}

	@Override
	public final void onAdsLoaded() {
		SdkLog.log("Native#facebook ok: " + nativeAd.nativeAdsManager.getUniqueNativeAdCount());
	}

	@Override
	public final void onAdError(AdError error) {
		SdkLog.log("Native#facebook error: " + error.getErrorMessage());
	}
}
