// Stand-in for Facebook Audience Network's internal placement definition (renamed).
package com.facebook.ads.loader.model;

public final class AdDefinition {

    public int getMinVisiblePercent() {
        return 0;
    }

    public int getInitialCheckDelay() {
        return 0;
    }

    public int getCheckInterval() {
        return 1000;
    }

    public long getRefreshInterval() {
        return 0;
    }
}
