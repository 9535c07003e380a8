/*
 * Holds the tracking api and id; a null object leaves both null, while missing keys give empty
 * strings.
 */
package com.landavo;

import org.json.JSONObject;

public final class TrackConfig {
    public String api;
    public String id;

    public TrackConfig(JSONObject json) {
        if (json == null)
            return;
        this.api = json.optString("api");
        this.id = json.optString("id");
    }
}
