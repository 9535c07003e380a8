// Stand-in for Google Mobile Ads' InterstitialAd: a load reports success (or the error a test set in AdRequest.error) on the main thread; show does nothing visible.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    AdListener adListener;
    boolean loaded;
    boolean loading;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (AdRequest.error != 0) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(AdRequest.error);
                    }
                    return;
                }
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    /**
     * Shows nothing and never calls onAdOpened, unlike the real interstitial.
     */
    public void show() {
        loaded = false;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }
}
