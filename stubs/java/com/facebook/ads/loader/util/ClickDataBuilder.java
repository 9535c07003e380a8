// Stand-in for Facebook Audience Network's internal click report builder (renamed).
package com.facebook.ads.loader.util;

import java.util.HashMap;
import java.util.Map;

public final class ClickDataBuilder {

    public static Map<String, String> build(long clickTime, ActionType type, String trackingData) {
        Map<String, String> data = new HashMap<String, String>();
        data.put("time", String.valueOf(clickTime));
        data.put("type", String.valueOf(type));
        data.put("data", trackingData);
        return data;
    }
}
