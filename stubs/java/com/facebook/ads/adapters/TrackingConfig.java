// Stand-in for Facebook Audience Network's internal ad data (renamed): the markup, its tracking data and impression URL.
package com.facebook.ads.adapters;

import org.json.JSONObject;

public final class TrackingConfig {

    public String markup;
    public String trackingData;
    public String impressionUrl;

    public static TrackingConfig fromJson(JSONObject json) {
        TrackingConfig config = new TrackingConfig();
        if (json != null) {
            config.markup = json.optString("markup");
            config.trackingData = json.optString("tracking");
        }
        return config;
    }
}
