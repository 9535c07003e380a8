/*
 * Contract for a social-network backend: attach to an Activity, forward its lifecycle and results,
 * sign in through authorize, read or refresh the profile, sync, log out and send invites.
 */
package com.landavo.social;

import android.app.Activity;
import android.content.Intent;

public interface SocialApi {
    void attach(Activity activity);

    void onActivityResult(int reqCode, int resCode, Intent data);
    void onResume();
    void onPause();
    void onStop();

    boolean isLoggedIn();
    String getAvatarUrl();
    String getUserName();
    void authorize(Activity activity, SocialResultListener listener);
    void refresh();
    void logout();
    void sync();

    void sendInvite(String sign, String message);
}
