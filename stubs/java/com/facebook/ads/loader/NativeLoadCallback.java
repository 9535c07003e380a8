// Stand-in for Facebook Audience Network's internal native ad load callback (renamed): collects the loaded ads.
package com.facebook.ads.loader;

import com.facebook.ads.adapters.AdLoadListener;
import com.facebook.ads.adapters.NativeAd;

import java.util.List;

public final class NativeLoadCallback implements AdLoadListener {

    private final List<NativeAd> ads;

    public NativeLoadCallback(AdLoader loader, List<NativeAd> ads) {
        this.ads = ads;
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        ads.add(ad);
    }

    @Override
    public void onAdDismissed(NativeAd ad) {
    }
}
