/*
 * Bridges AdMob banner callbacks to the owning Banner and its container; a failed load is only
 * logged.
 */
package com.selsatec.admob;

import com.google.android.gms.ads.AdListener;
import com.landavo.ads.BannerContainer;
import com.landavo.common.SdkLog;

final class BannerListener extends AdListener {
    final Banner banner;

    final BannerContainer listener;

    BannerListener(Banner banner, BannerContainer listener) {
        this.banner = banner;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {

        SdkLog.log("Banner#admob error: " + errorCode);
    }

    @Override
    public final void onAdLoaded() {
        SdkLog.log("Banner#admob ok");
        // Set before addBannerView so the container already sees isReady as true when it receives
        // the banner.
        this.banner.loaded = true;

        this.listener.addBannerView(banner);
    }
}
