/*
 * On a tap of a bound native ad view, opens the ad's store link, logs a native click event and,
 * when a listener was given, calls its onAdLoaded with the ad.
 */
package com.selsatec.our;

import android.view.View;

import com.landavo.ads.NativeAdListener;
import com.landavo.common.SdkEnv;
import com.landavo.tracking.TrackerManager;

final class NativeAdClickHandler implements android.view.View.OnClickListener {
	final NativeAdWrapper ad;
	final NativeAdListener listener;

	NativeAdClickHandler(NativeAdWrapper ad,
			NativeAdListener listener) {
		super();
		this.ad = ad;
		this.listener = listener;
	}

	@Override
	public final void onClick(View view) {
		SdkEnv.openPlayStore(ad.info.getLink(), "nativeAd");
		TrackerManager.getInstance().track("native", "click",
				ad.info.appId + ad.info.packageName, 1);
		if (listener != null)
			listener.onAdLoaded(ad);
	}
}
