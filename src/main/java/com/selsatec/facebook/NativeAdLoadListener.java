/*
 * Listener that NativeAdWrapper.bindView sets on a Facebook native ad; load and error events are
 * only logged.
 */
package com.selsatec.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.landavo.ads.NativeAdListener;
import com.landavo.common.SdkLog;

final class NativeAdLoadListener implements AdListener {
	final NativeAdWrapper wrapper;
	final NativeAdListener listener;

	NativeAdLoadListener(NativeAdWrapper w, NativeAdListener l) {
		this.wrapper = w;
		this.listener = l;
	}

	@Override
	public final void onError(Ad ad, AdError error) {
		SdkLog.log("NativeAd#facebook error: " + error.getErrorMessage());
	}

	@Override
	public final void onAdLoaded(Ad ad) {
		SdkLog.log("NativeAd#facebook loaded: " + ad);
	}

	@Override
	public final void onAdClicked(Ad ad) {
		// A click is forwarded as onAdLoaded with the wrapper, and skipped when bindView got no
		// listener.
		if (listener != null) {
			listener.onAdLoaded(wrapper);
		}
	}
}
