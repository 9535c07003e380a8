package com.selsatec.client.nativead;

import com.landavo.ads.NativeAdData;
import com.landavo.ads.NativeAdListener;
import com.selsatec.client.ClientNativeAd;
import com.selsatec.client.ClientNativeAd.NativeAdClickListener;

final class NativeClickCallbackAdapterAlt implements NativeAdListener {
	final NativeAdClickListener listener;

	NativeClickCallbackAdapterAlt(NativeAdClickListener l) {
		this.listener = l;
	}

	@Override
	public final void onAdLoaded(NativeAdData ad) {
		if (listener != null) {
			listener.onNativeAdClicked(new ClientNativeAd(ad));
		}
	}
}
