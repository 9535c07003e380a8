/*
 * Presents a PromoApp through the NativeAdData interface: the getters return the wrapper's own
 * name and tag or fields of the PromoApp, and the two load methods set URIs built by the SDK
 * cache. bindView logs a show event, attaches a click handler and keeps only a weak reference to
 * the view, which recycle uses to detach that handler.
 */
package com.selsatec.our;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.landavo.PromoApp;
import com.landavo.ads.NativeAdData;
import com.landavo.ads.NativeAdListener;
import com.landavo.common.SdkCache;
import com.landavo.tracking.TrackerManager;

import java.lang.ref.WeakReference;

public final class NativeAdWrapper implements NativeAdData {
	String tag;
	PromoApp info;
	String name;
	WeakReference<View> viewRef;

	public NativeAdWrapper(String name, String tag, PromoApp promoapp) {
		super();
		this.name = name;
		this.tag = tag;
		info = promoapp;
	}

	@Override
	public final void bindView(View view, NativeAdListener nativeadlistener) {
		// A weak reference lets the bound view be collected even while this wrapper lives on.
		viewRef = new WeakReference<>(view);
		TrackerManager.getInstance().track("native", "show",
				info.appId + info.packageName, 1);
		view.setOnClickListener(new NativeAdClickHandler(this, nativeadlistener));
	}

	@Override
	public final String getBody() {
		return tag;
	}

	@Override
	public final String getCallToAction() {
		return info.summary;
	}

	@Override
	public final String getIconUrl() {
		return info.name;
	}

	@Override
	public final String getImageUrl() {
		return String.valueOf(info.appId);
	}

	@Override
	public final String getSponsor() {
		return info.desc;
	}

	@Override
	public final String getStoreName() {
		return info.action;
	}

	@Override
	public final String getTitle() {
		return name;
	}

	@Override
	public final void loadCover(ImageView imageview) {
		String s = SdkCache.cache().makeUri(info.banner, true);
		imageview.setImageURI(Uri.parse(s));
	}

	@Override
	public final void loadIcon(ImageView imageview) {
		String s = SdkCache.cache().makeUri(info.icon, true);
		imageview.setImageURI(Uri.parse(s));
	}

	@Override
	public final void recycle() {
		// Does nothing when no view was bound or the view was already collected, and in that case
		// viewRef stays set.
		if (viewRef != null && viewRef.get() != null) {
			viewRef.get().setOnClickListener(null);
			viewRef.clear();
			viewRef = null;
		}
	}
}
