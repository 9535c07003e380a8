package com.selsatec.facebook;

import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.s;
import com.landavo.ads.NativeAdData;
import com.landavo.ads.NativeAdListener;

import java.util.ArrayList;

public final class NativeAdWrapper implements NativeAdData {
	s facebookAd;
	String tag;
	String title;

	public NativeAdWrapper(String title, String tag, s ad) {
		this.tag = tag;
		this.title = title;
		facebookAd = ad;
	}

	@Override
	public final String getTitle() {
		return title;
	}

	@Override
	public final String getBody() {
		return tag;
	}

	@Override
	public final String getImageUrl() {
		return facebookAd.b() ? facebookAd.a : null;
	}

	@Override
	public final String getIconUrl() {
		return facebookAd.b() ? facebookAd.d.m() : null;
	}

	@Override
	public final String getCallToAction() {
		return facebookAd.b() ? facebookAd.d.n() : null;
	}

	@Override
	public final String getSponsor() {
		return facebookAd.b() ? facebookAd.d.o() : null;
	}

	@Override
	public final void loadIcon(ImageView view) {
		s.a(facebookAd.c(), view);
	}

	@Override
	public final void loadCover(ImageView view) {
		s.a(facebookAd.b() ? facebookAd.d.k() : null, view);
	}

	@Override
	public final String getStoreName() {
		return facebookAd.b() ? facebookAd.d.p() : null;
	}

	@Override
	public final void bindView(View view, NativeAdListener listener) {
		ArrayList<View> clickViews = new ArrayList<View>();
		facebookAd.a(clickViews, view);
		facebookAd.a(view, clickViews);
		facebookAd.c = new NativeAdImpressionListener(this);
		facebookAd.b = new NativeAdLoadListener(this, listener);
	}

	@Override
	public final void recycle() {
		facebookAd.b = null;
		facebookAd.c = null;
		facebookAd.e();
	}

}
