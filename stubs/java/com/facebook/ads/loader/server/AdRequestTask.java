// Stand-in for Facebook Audience Network's internal ad request task (renamed): asks no server, reports no fill.
package com.facebook.ads.loader.server;

import android.content.Context;

import com.facebook.ads.loader.AdErrorType;
import com.facebook.ads.loader.model.AdRequest;

public final class AdRequestTask {

    public RequestListener listener;

    public void load(Context context, AdRequest request) {
        if (listener != null) {
            listener.onError(AdErrorType.NO_FILL.toError("No fill"));
        }
    }
}
