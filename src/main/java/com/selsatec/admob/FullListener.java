/*
 * Logs AdMob interstitial callbacks; a successful load also sends an AdEvent tagged admob through
 * SdkEnv with the arguments "show" and true.
 */
package com.selsatec.admob;

import com.google.android.gms.ads.AdListener;
import com.landavo.ads.AdEvent;
import com.landavo.common.SdkEnv;
import com.landavo.common.SdkLog;

final class FullListener extends AdListener {
    final Full full;

    FullListener(Full full) {
        this.full = full;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        SdkLog.log("Full#admob error: " + errorCode);
    }

    @Override
    public final void onAdLoaded() {
        SdkLog.log("Full#admob ok");
        SdkEnv.sendEvent(new AdEvent("admob"), "show", true);
    }
}
