/*
 * Builds native ad views through the ad manager, wrapping caller listeners in this package's
 * adapters, and removes a tagged banner from the current activity's window. The returned views are
 * not attached here, so callers must add them.
 */
package com.selsatec.client.nativead;

import android.view.View;
import android.widget.FrameLayout;

import com.landavo.ads.AdManager;
import com.landavo.common.SdkEnv;
import com.selsatec.client.ClientNativeAd.NativeAdClickListener;
import com.selsatec.client.ClientNativeAd.NativeAdScrollListener;

public final class NativeAdHelper {

	/**
	 * 加载Banner廣告
	 */
	public static View loadBanner(String key, int p, int layout, NativeAdClickListener listener) {
		return AdManager.obtainNativeView(key, p, layout, new NativeClickCallbackAdapter(listener));
	}

	/**
	 * 載入原生廣告
	 */
	public static View loadScrollBanner(String key, int p, int layout1, int layout2, NativeAdClickListener l1, NativeAdScrollListener l2) {
		return AdManager.buildAdView(key, p, layout1, layout2, new NativeClickCallbackAdapter(l1), new NativeScrollCallbackAdapter(l2));
	}

	/**
	 * 刪除一個浮動視窗廣告如果存在
	 */
	public static void removeScrollBanner(String key) {
		// With no activity nothing is removed, and a missing tag is also a no-op.
		if (SdkEnv.getActivity() != null) {
			FrameLayout container = (FrameLayout) SdkEnv.getActivity().getWindow().getDecorView();
			View view = container.findViewWithTag("native_banner_" + key);
			if (view != null) {
				container.removeView(view);
			}
		}
	}
}
