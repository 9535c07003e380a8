// Stand-in for Google Mobile Ads' AdRequest (and its Builder).
package com.google.android.gms.ads;

public final class AdRequest {
    /** error code that loads report instead of success (0 = success); only a test sets it */
    public static volatile int error;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
