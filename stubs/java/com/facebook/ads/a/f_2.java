// Stand-in for Facebook Audience Network's internal AdPlacementType (scrambled name).
package com.facebook.ads.a;

public enum f_2 {
    NATIVE_UNKNOWN
}
