/*
 * Logs each impression that Facebook reports for a native ad, once NativeAdWrapper.bindView has
 * installed this listener.
 */
package com.selsatec.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.ImpressionListener;
import com.landavo.common.SdkLog;

final class NativeAdImpressionListener implements ImpressionListener {
	final NativeAdWrapper wrapper;

	NativeAdImpressionListener(NativeAdWrapper w) {
		this.wrapper = w;
	}

	@Override
	public final void onLoggingImpression(Ad ad) {
		SdkLog.log("NativeAd#facebook showing: " + ad.toString());
	}
}
