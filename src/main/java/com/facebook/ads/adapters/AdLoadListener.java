package com.facebook.ads.adapters;

/**
 * Callbacks for a native ad being loaded and later dismissed.
 */
public interface AdLoadListener {

    void onAdLoaded(NativeAd ad);

    void onAdDismissed(NativeAd ad);
}
