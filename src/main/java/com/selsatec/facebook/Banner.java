/*
 * Facebook banner backend: init creates a 320x50 AdView and starts its load, BannerAdListener sets
 * loaded and hands the banner to the container once an ad arrives, and destroy releases and clears
 * the view.
 */
package com.selsatec.facebook;

import android.content.Context;
import android.view.View;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.a.DisplayAdController;
import com.landavo.ads.BannerAd;
import com.landavo.ads.BannerContainer;

public class Banner implements BannerAd {
	AdView adView;
    boolean loaded;

	@Override
	public void attach(Context context) {
	}

	@Override
	public void init(Context context, String placement, BannerContainer listener) {
		// A null placement or one of five characters or fewer skips creation, so getView returns
		// whatever adView already held.
		if ((placement != null) && (placement.length() > 5)) {
			// 创建广告
			adView = new AdView(context, placement, AdSize.BANNER_320_50);
			adView.setAdListener(new BannerAdListener(this, listener));
			// 开始请求
			AdView view = adView;
			if (!view.loadStarted) {
				view.controller.loadAd();
				view.loadStarted = true;
			} else if (view.controller != null) {
				DisplayAdController controller = view.controller;
				controller.stop();
				controller.loadAd();
			}
		}
	}

	@Override
	public View getView() {
		return adView;
	}

	@Override
	public boolean isReady() {
		return loaded;
	}

	public void onPause() {
	}

	public void destroy() {
		if (adView != null) {
			adView.destroy();
			adView = null;
		}
	}
}
