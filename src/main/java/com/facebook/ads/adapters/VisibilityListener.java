package com.facebook.ads.adapters;

/**
 * Called when the tracked view passes the visibility check.
 */
public abstract class VisibilityListener {

    public abstract void onVisible();
}
