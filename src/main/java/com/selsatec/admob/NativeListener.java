/*
 * Feeds AdMob callbacks into Native: load success and failure set or clear adLoaded, and an opened
 * ad is reported to the current listener as onAdLoaded with the AdmobNativeAd.
 */
package com.selsatec.admob;

import com.google.android.gms.ads.AdListener;
import com.landavo.common.SdkLog;

final class NativeListener extends AdListener {
    final Native nativeAd;

    NativeListener(Native nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onAdOpened() {

        // The listener is null before createView supplies one and after onClick has run.
        if (this.nativeAd.listener != null) {
            this.nativeAd.listener.onAdLoaded(this.nativeAd.nativeAd);
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {

        SdkLog.log("Native#admob error: " + errorCode);

        this.nativeAd.adLoaded = false;
    }

    @Override
    public final void onAdLoaded() {
        SdkLog.log("Native#admob ok");
        this.nativeAd.adLoaded = true;
    }
}
