/*
 * Serves one AdMob AdView, sized from the AdSlot, as a native-ad slot. NativeListener updates
 * adLoaded, load copies that flag into firstCheck, and isReady consumes it once, so readiness is
 * reported at most once per load call, plus once before any load. createView returns the same view
 * every time, and onClick detaches it and drops the listener.
 */
package com.selsatec.admob;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.landavo.AdSlot;
import com.landavo.ads.NativeAdData;
import com.landavo.ads.NativeAdListener;
import com.landavo.ads.NativeAdProvider;
import com.landavo.common.SdkEnv;
import com.landavo.common.SdkLog;

public class Native implements NativeAdProvider {
    AdView adView;

    boolean adLoaded;

    NativeAdListener listener;
    AdmobNativeAd nativeAd;
    boolean firstCheck = true;

    @Override
    public void init(Context context, String tag, String name, AdSlot slot) {
        // With a slot id of 10 characters or fewer, both nativeAd and adView stay null, so getAd
        // and createView return null.
        if (slot.id != null && slot.id.length() > 10) {
            nativeAd = new AdmobNativeAd(name, tag);

            adView = new AdView(context);
            adView.setAdListener(new NativeListener(this));
            adView.setAdUnitId(slot.id);
            adView.setAdSize(new AdSize(SdkEnv.fixDp(slot.width), SdkEnv.fixDp(slot.height)));
            adView.loadAd(new AdRequest.Builder().build());

            SdkLog.log("Native#admob start");
        } else {
            SdkLog.log("Native#admob id " + slot.id);
        }
    }

    @Override
    public NativeAdData getAd() {
        return nativeAd;
    }

    @Override
    public int getCount() {
        return adLoaded ? 1 : 0;
    }

    @Override
    public boolean isReady() {

        // reports ready once, until load() resets the flag from the loaded state
        boolean ready = false;
        if (firstCheck) {
            // Example: on a fresh object isReady gives true, then false. After the ad loads,
            // load() sets firstCheck true and the next isReady gives true; load() after a failed
            // load makes it false.
            firstCheck = false;
            ready = true;
        }

        return ready;
    }

    @Override
    public void load() {
        firstCheck = adLoaded;
    }

    @Override
    public View createView(int pos, boolean iconCTA, NativeAdData ad, NativeAdListener listener) {
        // pos, iconCTA and ad are ignored; the listener is kept so NativeListener.onAdOpened can
        // notify it.
        this.listener = listener;

        return adView;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof AdView) {
            // Clearing the listener stops later onAdOpened calls from reaching it.
            listener = null;

            // detach the ad view from its parent and collapse it
            ViewGroup vg = (ViewGroup) v.getParent();
            if (vg != null) {
                vg.removeView(v);
                v.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
            }
        }
    }

}
