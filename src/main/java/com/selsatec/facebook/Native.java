/*
 * Facebook native ad provider: init builds an ads manager for the slot's id and count and starts
 * the batch request, and getAd hands out loaded ads in rotation wrapped as NativeAdWrapper.
 * isReady compares the ads handed out with the unique ads loaded, and load only resets that
 * counter. View creation and click release go through NativeAdView.
 */
package com.selsatec.facebook;

import android.content.Context;
import android.view.View;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.facebook.ads.a.AdTemplate;
import com.facebook.ads.a.NativeAdsLoader;
import com.landavo.AdSlot;
import com.landavo.ads.NativeAdData;
import com.landavo.ads.NativeAdProvider;
import com.landavo.ads.view.NativeAdView;
import com.landavo.common.SdkEnv;

import java.util.EnumSet;

public class Native implements NativeAdProvider {
	NativeAdsManager nativeAdsManager;
	String tag;
	String name;
	int shownCount;

	@Override
	public void init(Context context, String tag, String name, AdSlot slot) {
		this.name = name;
		this.tag = tag;

		nativeAdsManager = new NativeAdsManager(context, slot.id, slot.count);
		nativeAdsManager.listener = new NativeAdListener(this);
		NativeAdsManager manager = nativeAdsManager;
		EnumSet<NativeAd.MediaCacheFlag> cacheFlags = NativeAd.MediaCacheFlag.ALL;
		AdTemplate adType = AdTemplate.NATIVE_UNKNOWN;
		int count = manager.adCount;
		// The request is wired by hand: a NATIVE_UNKNOWN loader whose auto-refresh is cancelled if
		// the manager disables it, then a callback caching all media, then requestAds.
		manager.loader = new NativeAdsLoader(manager.context, manager.placementId, adType, NativeAdsManager.a, count);
		if (manager.autoRefreshDisabled) {
			NativeAdsLoader loader = manager.loader;
			loader.refreshEnabled = false;
			loader.handler.removeCallbacks(loader.refreshTask);
		}
		manager.loader.listener = new NativeAdsManager.LoadCallback(manager, cacheFlags);
		manager.loader.requestAds();
	}

	@Override
	public NativeAdData getAd() {
		shownCount++;
		NativeAdsManager manager = nativeAdsManager;
		NativeAd ad;
		// 依次轮流取出已加载的广告
		if (manager.nativeAds.size() == 0) {
			ad = null;
		} else {
			// With 3 ads, indexes 0, 1 and 2 return the originals, and index 3 wraps to ad 0 but
			// returns a copy made by new NativeAd(ad).
			int index = manager.nextAdIndex;
			manager.nextAdIndex = index + 1;
			ad = manager.nativeAds.get(index % manager.nativeAds.size());
			if (index >= manager.nativeAds.size()) {
				ad = new NativeAd(ad);
			}
		}
		// With no ads, ad is null; the exception this raises is caught and printed, and the
		// wrapper holds null.
		try {
			ad.unregisterView();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new NativeAdWrapper(name, tag, ad);
	}

	@Override
	public boolean isReady() {
		return shownCount < nativeAdsManager.getUniqueNativeAdCount();
	}

	@Override
	public void load() {
		shownCount = 0;
	}

	@Override
	public int getCount() {
		return nativeAdsManager.getUniqueNativeAdCount();
	}

	@Override
	public View createView(int type, boolean portrait, NativeAdData ad, com.landavo.ads.NativeAdListener listener) {
		return NativeAdView.bind(SdkEnv.env().context, type, portrait, ad, listener);
	}

	@Override
	public void onClick(View view) {
		if (view instanceof NativeAdView) {
			((NativeAdView) view).release();
		}
	}
}
