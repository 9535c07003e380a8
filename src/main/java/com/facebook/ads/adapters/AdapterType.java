package com.facebook.ads.adapters;

import com.facebook.ads.loader.server.AdType;

/**
 * Each constant binds an adapter class to its platform and ad type. className is never set here,
 * so the registry uses adapterClass directly.
 */
public enum AdapterType {
    ANBANNER(BannerAdapter.class, Platform.AN, AdType.BANNER),
    ANINTERSTITIAL(AnInterstitialAdapter.class, Platform.AN, AdType.INTERSTITIAL),
    ANNATIVE(AnNativeAdapter.class, Platform.AN, AdType.NATIVE);

    public String className;
    public Class<?> adapterClass;
    public Platform platform;
    public AdType adType;

    AdapterType(Class<?> adapterClass, Platform platform, AdType type) {
        this.adapterClass = adapterClass;
        this.platform = platform;
        adType = type;
    }
}
