// Stand-in for Google Mobile Ads' InterstitialAd: a load reports success (or the error a test set in AdRequest.error) on the main thread; show does nothing visible.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    /** load state: a() loaded, b() loading */
    public final State a = new State();

    AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        a.loading = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                a.loading = false;
                if (AdRequest.error != 0) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(AdRequest.error);
                    }
                    return;
                }
                a.loaded = true;
                if (adListener != null) {
                    adListener.a();
                }
            }
        });
    }

    /** show */
    public void a() {
        a.loaded = false;
    }

    public static final class State {
        boolean loaded;
        boolean loading;

        public boolean a() {
            return loaded;
        }

        public boolean b() {
            return loading;
        }
    }
}
