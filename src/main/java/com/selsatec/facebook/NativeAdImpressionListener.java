package com.selsatec.facebook;

import com.facebook.ads.a_2;
import com.facebook.ads.i;
import com.landavo.common.SdkLog;

final class NativeAdImpressionListener implements i {
	final NativeAdWrapper wrapper;

	NativeAdImpressionListener(NativeAdWrapper w) {
		this.wrapper = w;
	}

	@Override
	public final void a(a_2 ad) {
		SdkLog.log("NativeAd#facebook showing: " + ad.toString());
	}
}
