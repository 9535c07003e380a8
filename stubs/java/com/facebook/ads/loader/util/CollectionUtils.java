// Stand-in for Facebook Audience Network's internal collection helper (renamed).
package com.facebook.ads.loader.util;

import java.util.Collection;

public final class CollectionUtils {

    public static String join(Collection<String> items, String separator) {
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(item);
        }
        return sb.toString();
    }
}
