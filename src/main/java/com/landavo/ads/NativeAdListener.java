/*
 * A callback that receives a native ad's data once it has loaded.
 */
package com.landavo.ads;

public interface NativeAdListener {
    void onAdLoaded(NativeAdData data);
}
