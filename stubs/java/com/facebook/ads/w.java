// Stand-in for Facebook Audience Network's NativeAd.MediaCacheFlag (scrambled name).
package com.facebook.ads;

import java.util.EnumSet;

public enum w {
    NONE, ICON, IMAGE;

    /** all flags */
    public static final EnumSet<w> d = EnumSet.allOf(w.class);
}
