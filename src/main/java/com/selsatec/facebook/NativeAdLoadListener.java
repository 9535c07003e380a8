package com.selsatec.facebook;

import com.facebook.ads.a_2;
import com.facebook.ads.c;
import com.facebook.ads.d;
import com.landavo.ads.NativeAdListener;
import com.landavo.common.SdkLog;

final class NativeAdLoadListener implements d {
	final NativeAdWrapper wrapper;
	final NativeAdListener listener;

	NativeAdLoadListener(NativeAdWrapper w, NativeAdListener l) {
		this.wrapper = w;
		this.listener = l;
	}

	@Override
	public final void a(c error) {
		SdkLog.log("NativeAd#facebook error: " + error.g);
	}

	@Override
	public final void a(a_2 ad) {
		SdkLog.log("NativeAd#facebook loaded: " + ad);
	}

	@Override
	public final void a() {
		if (listener != null) {
			listener.onAdLoaded(wrapper);
		}
	}
}
