// Stand-in for Facebook Audience Network's internal placement entry (renamed).
package com.facebook.ads.loader.model;

import org.json.JSONObject;

public final class AdEntry {

    public String platform;
    public JSONObject data;
}
