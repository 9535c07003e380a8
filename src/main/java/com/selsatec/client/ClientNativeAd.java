/*
 * Thin wrapper over NativeAdData: the track tag comes from getBody and the id from getImageUrl. It
 * also declares the scroll and click callback interfaces.
 */
package com.selsatec.client;

import com.landavo.ads.NativeAdData;

public class ClientNativeAd {
    NativeAdData nativeAd;

    public ClientNativeAd(NativeAdData ad) {
        this.nativeAd = ad;
    }

    public String getTrackTag() {
        return nativeAd.getBody();
    }

    public String getId() {
        return nativeAd.getImageUrl();
    }


    public interface NativeAdScrollListener {
        public void onNativeAdScrolled(float v);
    }

    public interface NativeAdClickListener{
        public void onNativeAdClicked(ClientNativeAd nativeAd);
    }
}
