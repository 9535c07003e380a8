/*
 * Exposes one Facebook native ad through the SDK's NativeAdData. Title and body come from the
 * provider's name and tag rather than from the ad, while media, text and store fields are read
 * from the ad only once it reports loaded, and are null before that. bindView registers the view
 * for clicks and installs this package's listeners, and recycle undoes that.
 */
package com.selsatec.facebook;

import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.NativeAd;
import com.landavo.ads.NativeAdData;
import com.landavo.ads.NativeAdListener;

import java.util.ArrayList;

public final class NativeAdWrapper implements NativeAdData {
	NativeAd facebookAd;
	String tag;
	String title;

	public NativeAdWrapper(String title, String tag, NativeAd ad) {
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
		// Each of these getters checks isAdLoaded first, so callers must handle null until the ad
		// has loaded.
		return facebookAd.isAdLoaded() ? facebookAd.a : null;
	}

	@Override
	public final String getIconUrl() {
		return facebookAd.isAdLoaded() ? facebookAd.d.m() : null;
	}

	@Override
	public final String getCallToAction() {
		return facebookAd.isAdLoaded() ? facebookAd.d.n() : null;
	}

	@Override
	public final String getSponsor() {
		return facebookAd.isAdLoaded() ? facebookAd.d.o() : null;
	}

	@Override
	public final void loadIcon(ImageView view) {
		NativeAd.downloadAndDisplayImage(facebookAd.getAdIcon(), view);
	}

	@Override
	public final void loadCover(ImageView view) {
		NativeAd.downloadAndDisplayImage(facebookAd.isAdLoaded() ? facebookAd.d.k() : null, view);
	}

	@Override
	public final String getStoreName() {
		return facebookAd.isAdLoaded() ? facebookAd.d.p() : null;
	}

	@Override
	public final void bindView(View view, NativeAdListener listener) {
		ArrayList<View> clickViews = new ArrayList<View>();
		facebookAd.a(clickViews, view);
		facebookAd.registerViewForInteraction(view, clickViews);
		facebookAd.impressionListener = new NativeAdImpressionListener(this);
		facebookAd.adListener = new NativeAdLoadListener(this, listener);
	}

	@Override
	public final void recycle() {
		// Clearing both listeners detaches this wrapper and its client listener from the ad before
		// the view is unregistered.
		facebookAd.adListener = null;
		facebookAd.impressionListener = null;
		facebookAd.unregisterView();
	}

}
