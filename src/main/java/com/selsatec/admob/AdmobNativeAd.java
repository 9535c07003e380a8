/*
 * Minimal native-ad record that exposes its two constructor strings as title and body; every other
 * accessor returns null, and the loading, binding and recycling methods do nothing. Native builds
 * it as new AdmobNativeAd(name, tag), so getTitle yields the name and getBody yields the tag.
 */
package com.selsatec.admob;

import android.view.View;
import android.widget.ImageView;

import com.landavo.ads.NativeAdListener;

public final class AdmobNativeAd implements com.landavo.ads.NativeAdData {
    String adId;
    String trackTag;

    public AdmobNativeAd(String adId, String trackTag) {
        this.adId = adId;
        this.trackTag = trackTag;
    }

    @Override
    public final String getTitle() {

        return adId;
    }

    @Override
    public final String getBody() {

        return trackTag;
    }

    @Override
    public final String getImageUrl() {
        return null;
    }

    @Override
    public final String getIconUrl() {
        return null;
    }

    @Override
    public final void loadIcon(ImageView imageView) {

    }

    @Override
    public final void loadCover(ImageView imageView) {
    }

    @Override
    public final String getCallToAction() {
        return null;
    }

    @Override
    public final String getSponsor() {
        return null;
    }

    @Override
    public final String getStoreName() {
        return null;
    }

    @Override
    public final void bindView(View view, NativeAdListener listener) {
    }

    @Override
    public final void recycle() {

    }
}
