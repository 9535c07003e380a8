// Stand-in for Facebook Audience Network's internal placement definition (renamed).
package com.facebook.ads.loader.model;

public final class AdDefinition {

    public int minVisiblePercent;
    public int initialCheckDelay;
    public int checkInterval = 1000;
    public long refreshInterval;

    public int getMinVisiblePercent() {
        return minVisiblePercent;
    }

    public int getInitialCheckDelay() {
        return initialCheckDelay;
    }

    public int getCheckInterval() {
        return checkInterval;
    }

    public long getRefreshInterval() {
        return refreshInterval;
    }
}
