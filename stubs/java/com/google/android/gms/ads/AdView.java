// Stand-in for Google Mobile Ads' AdView: a load reports success (or the error a test set in AdRequest.error) on the main thread; blank view.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads without the size and unit id the real AdView requires.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (AdRequest.error != 0) {
                    adListener.onAdFailedToLoad(AdRequest.error);
                } else {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public void resume() {
    }

    public void destroy() {
    }

    public void pause() {
    }
}
