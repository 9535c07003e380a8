/*
 * Loads default app settings from raw/default.json through SdkCache; missing ints read as 0 and a
 * missing URL as an empty string.
 */
package com.selsatec.client;

import com.landavo.common.SdkCache;

import org.json.JSONObject;

public class DummyConfig {
    String appId = "0";
    String apiVersion = "0";
    String leaderBoardUrl = "http://www.baidu.com";
    String dataJson = "{}";

    public DummyConfig() {
        String jsonStr = SdkCache.cache().readText("raw/default.json", true, false);
        try {
            JSONObject json = new JSONObject(jsonStr);
            apiVersion = String.valueOf(json.optInt("v_api"));

            appId = String.valueOf(json.optInt("appid"));
            leaderBoardUrl = json.optString("leader_board_url");
            dataJson = json.optJSONObject("data").toString();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }
}
