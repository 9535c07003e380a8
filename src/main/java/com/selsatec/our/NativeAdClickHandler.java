package com.selsatec.our;

import android.view.View;

import com.landavo.ads.NativeAdListener;
import com.landavo.common.SdkEnv;
import com.landavo.tracking.TrackerManager;

final class NativeAdClickHandler implements android.view.View.OnClickListener {
	final NativeAdWrapper ad;
	final NativeAdListener listener;

	NativeAdClickHandler(NativeAdWrapper nativeadwrapper,
			NativeAdListener nativeadlistener) {
		super();
		ad = nativeadwrapper;
		listener = nativeadlistener;
	}

	@Override
	public final void onClick(View view) {
		SdkEnv.openPlayStore(ad.info.getLink(), "nativeAd");
		TrackerManager.getInstance().track("native", "click",
				(new StringBuilder()).append(ad.info.appId)
						.append(ad.info.packageName).toString(), 1);
		if (listener != null)
			listener.onAdLoaded(ad);
	}
}
