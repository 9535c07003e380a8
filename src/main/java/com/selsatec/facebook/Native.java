package com.selsatec.facebook;

import android.content.Context;
import android.view.View;

import com.facebook.ads.a.f_2;
import com.facebook.ads.a.z;
import com.facebook.ads.ae;
import com.facebook.ads.af;
import com.facebook.ads.s;
import com.facebook.ads.w;
import com.landavo.AdSlot;
import com.landavo.ads.NativeAdData;
import com.landavo.ads.NativeAdProvider;
import com.landavo.ads.view.NativeAdView;
import com.landavo.common.SdkEnv;

import java.util.EnumSet;

public class Native implements NativeAdProvider {
	ae nativeAdsManager;
	String placement;
	String tagName;
	int shownCount;

	@Override
	public void init(Context context, String position, String tag, AdSlot slot) {
		tagName = tag;
		placement = position;

		nativeAdsManager = new ae(context, slot.id, slot.count);
		nativeAdsManager.g = new NativeAdListener(this);
		ae manager = nativeAdsManager;
		EnumSet<w> cacheFlags = w.d;
		f_2 adType = f_2.NATIVE_UNKNOWN;
		int count = manager.d;
		manager.h = new z(manager.b, manager.c, adType, ae.a, count);
		if (manager.i) {
			z controller = manager.h;
			controller.b = false;
			controller.c.removeCallbacks(controller.d);
		}
		manager.h.e_3 = new af(manager, cacheFlags);
		manager.h.a();
	}

	@Override
	public NativeAdData getAd() {
		shownCount++;
		ae manager = nativeAdsManager;
		s ad;
		// 依次轮流取出已加载的广告
		if (manager.e.size() == 0) {
			ad = null;
		} else {
			int index = manager.f;
			manager.f = index + 1;
			ad = manager.e.get(index % manager.e.size());
			if (index >= manager.e.size()) {
				ad = new s(ad);
			}
		}
		try {
			ad.e();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new NativeAdWrapper(tagName, placement, ad);
	}

	@Override
	public boolean isReady() {
		return shownCount < nativeAdsManager.a();
	}

	@Override
	public void load() {
		shownCount = 0;
	}

	@Override
	public int getCount() {
		return nativeAdsManager.a();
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
