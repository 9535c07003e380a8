// Stand-in for Google Mobile Ads' AdListener (the callbacks the SDK's admob provider overrides).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
