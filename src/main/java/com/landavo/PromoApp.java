/*
 * Describes one promoted app read from the apps config, with its image URLs and the link to open.
 */
package com.landavo;

import android.content.pm.PackageManager;

public final class PromoApp {
    public String name;
    public String summary;
    public String packageName;
    public String icon;
    public String banner;
    public String cover;
    public String desc;
    public String action;
    public String url;
    public int appId;

    public final boolean isNotInstalled(PackageManager pm) {
        try {
            // Any exception from the lookup counts as not installed, including the package not
            // being found.
            pm.getPackageInfo(packageName, 0);
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    public final String getLink() {
        // Uses url only when it has more than five characters after trimming; for example "  abc "
        // falls back to packageName.
        return (url != null && url.trim().length() > 5) ? url : packageName;
    }
}
