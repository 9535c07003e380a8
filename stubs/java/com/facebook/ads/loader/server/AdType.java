// Stand-in for Facebook Audience Network's internal ad type (renamed).
package com.facebook.ads.loader.server;

public enum AdType {
    UNKNOWN,
    BANNER,
    INTERSTITIAL,
    NATIVE
}
