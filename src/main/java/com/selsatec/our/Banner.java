package com.selsatec.our;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.landavo.PromoApp;
import com.landavo.SdkConfig;
import com.landavo.ads.BannerAd;
import com.landavo.ads.BannerContainer;
import com.landavo.common.SdkCache;
import com.landavo.common.SdkEnv;

/**
 * The SDK's own banner: the banner picture of a promo app; a click opens its store page.
 */
public class Banner implements BannerAd, View.OnClickListener {

	private ImageView view;
	private PromoApp app;

	@Override
	public void init(Context context, String adId, BannerContainer bannerManage) {
		view = new ImageView(context);
		view.setOnClickListener(this);
	}

	@Override
	public boolean isReady() {
		return SdkConfig.getInstance().countAppIds(2) > 0;
	}

	@Override
	public View getView() {
		SdkConfig config = SdkConfig.getInstance();
		app = config.apps.get(config.getAppIds(2).get(0));
		view.setImageURI(Uri.parse(SdkCache.cache().makeName(app.banner, true)));
		return view;
	}

	@Override
	public void attach(Context context) {
	}

	@Override
	public void onClick(View v) {
		SdkEnv.openPlayStore(app.getLink(), "banner");
	}
}
