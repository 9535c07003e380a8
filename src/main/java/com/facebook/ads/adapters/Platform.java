package com.facebook.ads.adapters;

import java.util.Locale;

public enum Platform {
    UNKNOWN,
    AN;

    /**
     * The name is matched case-insensitively. A null or unmatched name yields UNKNOWN and never
     * throws.
     */
    public static Platform fromString(String platform) {
        if (platform == null) {
            return UNKNOWN;
        }

        try {
            return Platform.valueOf(platform.toUpperCase(Locale.getDefault()));
        } catch (Exception e) {
            return UNKNOWN;
        }
    }
}
