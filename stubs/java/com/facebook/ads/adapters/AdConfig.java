// Stand-in for Facebook Audience Network's internal impression listener (renamed).
package com.facebook.ads.adapters;

public abstract class AdConfig {

    public void onAdClicked() {
    }
}
