// Stand-in for Facebook Audience Network's internal event reporter (renamed): it sends nothing.
package com.facebook.ads.loader.util;

import java.util.Map;

public final class EventReporter {

    public static void report(Map<String, String> event) {
    }
}
