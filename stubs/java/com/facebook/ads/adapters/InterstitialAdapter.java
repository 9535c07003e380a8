// Stand-in for Facebook Audience Network's internal interstitial adapter base (renamed).
package com.facebook.ads.adapters;

import com.facebook.ads.loader.server.AdType;

public abstract class InterstitialAdapter extends AdAdapter {

    @Override
    public final AdType getAdType() {
        return AdType.INTERSTITIAL;
    }
}
