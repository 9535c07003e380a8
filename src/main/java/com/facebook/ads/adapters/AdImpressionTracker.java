package com.facebook.ads.adapters;

import android.content.Context;

import com.facebook.ads.loader.util.AdUtils;

public abstract class AdImpressionTracker {

    private final Context context;
    private boolean impressionLogged;

    protected final ImpressionListener eventListener;

    public AdImpressionTracker(Context context, ImpressionListener eventListener) {
        this.context = context;
        this.eventListener = eventListener;
    }

    /**
     * Runs at most once per instance, and the listener hears before fireImpression. If
     * fireImpression throws, the flag stays unset and a later call tries again.
     */
    public final void logImpression() {
        if (!impressionLogged) {
            if (eventListener != null) {
                eventListener.onLoggingImpression();
            }
            fireImpression();
            impressionLogged = true;
            AdUtils.showDebugMessage(context, "Impression logged");
        }
    }

    protected abstract void fireImpression();
}
