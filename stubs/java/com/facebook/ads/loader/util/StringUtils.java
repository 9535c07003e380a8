// Stand-in for Facebook Audience Network's internal string helper (renamed).
package com.facebook.ads.loader.util;

public final class StringUtils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
