package com.selsatec.facebook;

import com.facebook.ads.a_2;
import com.facebook.ads.c;
import com.facebook.ads.d;
import com.landavo.ads.BannerContainer;
import com.landavo.common.SdkLog;

final class BannerAdListener implements d {
	final Banner banner;
	final BannerContainer listener;

	BannerAdListener(Banner banner, BannerContainer container) {
		this.banner = banner;
		this.listener = container;
	}

	@Override
	public final void a() {

	}

	@Override
	public final void a(c error) {
		SdkLog.log("Banner#facebook error: " + error.g);

		banner.loaded = false;
	}

	@Override
	public final void a(a_2 ad) {
		SdkLog.log("Banner#facebook ok");
		banner.loaded = true;
		listener.addBannerView(banner);
	}
}
