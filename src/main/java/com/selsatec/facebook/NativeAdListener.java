package com.selsatec.facebook;

import com.facebook.ads.ah;
import com.facebook.ads.AdError;
import com.landavo.common.SdkLog;

final class NativeAdListener implements ah {
	final Native nativeAd;

	NativeAdListener(Native n) {
		this.nativeAd = n;
	}

	@Override
	public final void a() {
		SdkLog.log("Native#facebook ok: " + nativeAd.nativeAdsManager.a());
	}

	@Override
	public final void a(AdError error) {
		SdkLog.log("Native#facebook error: " + error.getErrorMessage());
	}
}
