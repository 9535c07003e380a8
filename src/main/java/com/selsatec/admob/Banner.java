/*
 * Wraps a standard-size AdMob AdView. init starts one request, BannerListener sets loaded and
 * hands this object to the container once the ad arrives, and attach, pause and destroy forward
 * lifecycle calls to the view.
 */
package com.selsatec.admob;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.landavo.ads.BannerAd;
import com.landavo.ads.BannerContainer;

public class Banner implements BannerAd {

    AdView adView;

    boolean loaded;

    @Override
    public void init(Context context, String placeId, BannerContainer listener) {

        // Ids of 10 characters or fewer are skipped and adView stays null, so getView returns
        // null, isReady stays false and the lifecycle methods do nothing.
        if (placeId != null && placeId.length() > 10) {
            adView = new AdView(context);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(placeId);
            adView.setAdListener(new BannerListener(this, listener));

            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);
        }
    }

    @Override
    public View getView() {
        return adView;
    }

    @Override
    public boolean isReady() {
        return loaded;
    }

    @Override
    public void attach(Context context) {
        if (adView != null) {
            adView.resume();
        }
    }

    public void pause() {
        if (adView != null) {
            adView.pause();
        }
    }

    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

}
