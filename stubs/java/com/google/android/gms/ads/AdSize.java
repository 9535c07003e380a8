// Stand-in for Google Mobile Ads' AdSize.
package com.google.android.gms.ads;

public final class AdSize {
    /** the standard 320x50 banner */
    public static final AdSize BANNER = new AdSize(320, 50);

    /**
     * Size is dropped, unlike the real AdSize, which keeps it.
     */
    public AdSize(int width, int height) {
    }
}
