// Stand-in for Facebook Audience Network's internal ad template type (scrambled in the library).
package com.facebook.ads.a;

public enum AdTemplate {
    NATIVE_UNKNOWN
}
