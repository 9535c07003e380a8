// Stand-in for Facebook Audience Network's internal interstitial adapter (renamed).
package com.facebook.ads.adapters;

public class AnInterstitialAdapter extends InterstitialAdapter {
}
