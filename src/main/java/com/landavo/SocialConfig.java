/*
 * Holds the social endpoints read from the sns config object, which SdkConfig builds only when sns
 * is present; missing fields become empty strings.
 */
package com.landavo;

import org.json.JSONObject;

public final class SocialConfig {
    public String api;
    public String inviteUrl;
    public String invitePreviewUrl;
    public String likeUrl;
    public String leaderBoardUrl;

    public SocialConfig(JSONObject json) {
        api = json.optString("api");
        inviteUrl = json.optString("invite_url");
        invitePreviewUrl = json.optString("invite_preview_url");
        likeUrl = json.optString("like_url");
        leaderBoardUrl = json.optString("leader_board_url");
    }
}
