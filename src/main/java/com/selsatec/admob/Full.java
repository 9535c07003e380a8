/*
 * Interstitial wrapper. load stores the context and unit id and starts a request, isValid reports
 * whether an ad is loaded and re-requests when idle, and show displays the current ad and then
 * replaces it with a freshly loading instance.
 */
package com.selsatec.admob;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.landavo.ads.FullAd;
import com.landavo.common.SdkLog;

public class Full implements FullAd {

    String adUnitId;
    Context context;

    InterstitialAd interstitialAd;

    @Override
    public void init(Context context) {
    }

    @Override
    public void load(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;

        loadAd();
    }

    private void loadAd() {
        // Each call builds a new InterstitialAd, so after show the next isValid checks the
        // replacement, not the ad just shown.
        if (adUnitId != null && adUnitId.length() > 10) {
            interstitialAd = new InterstitialAd(context);

            interstitialAd.setAdUnitId(adUnitId);
            interstitialAd.setAdListener(new FullListener(this));

            SdkLog.log("Full#admob start...");
            interstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            SdkLog.log("Full#admob id " + adUnitId);
        }
    }

    @Override
    public void show(String placeId) {
        // Requires an earlier load with an id longer than 10 characters; otherwise interstitialAd
        // is null.
        interstitialAd.show();

        // prepare the next ad right after showing this one
        loadAd();
    }

    @Override
    public boolean isValid(String placeId) {

        // placeId is ignored, and a false result may still start a new request when the ad is
        // neither loaded nor loading.
        boolean hasAd = false;

        if (interstitialAd != null) {

            if (interstitialAd.isLoaded()) {
                hasAd = true;
            } else {
                if (!interstitialAd.isLoading()) {
                    AdRequest adRequest = new AdRequest.Builder().build();

                    interstitialAd.loadAd(adRequest);
                }
            }
        }

        return hasAd;
    }


    public void release() {

    }
}
