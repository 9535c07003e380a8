package com.selsatec.facebook;

import android.content.Context;
import android.view.View;

import com.facebook.ads.a.l;
import com.facebook.ads.f;
import com.facebook.ads.g;
import com.landavo.ads.BannerAd;
import com.landavo.ads.BannerContainer;

public class Banner implements BannerAd {
	g adView;
    boolean loaded;

	@Override
	public void attach(Context context) {
	}

	@Override
	public void init(Context context, String placement, BannerContainer listener) {
		if ((placement != null) && (placement.length() > 5)) {
			// 创建广告
			adView = new g(context, placement, f.BANNER_320_50);
			adView.setAdListener(new BannerAdListener(this, listener));
			// 开始请求
			g view = adView;
			if (!view.b) {
				view.a.b();
				view.b = true;
			} else if (view.a != null) {
				l controller = view.a;
				controller.f();
				controller.b();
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
			adView.a();
			adView = null;
		}
	}
}
