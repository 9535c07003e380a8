// Stand-in for Facebook Audience Network's internal placement type (renamed).
package com.facebook.ads.loader;

public enum LoaderConfig {
    NATIVE_UNKNOWN
}
