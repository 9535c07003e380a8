// Stand-in for Google Mobile Ads' AdListener (scrambled names as the SDK's admob provider calls them).
package com.google.android.gms.ads;

public abstract class AdListener {
    /** load failed */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** loaded */
    public void a() {
    }

    /** opened / clicked */
    public void b() {
    }
}
