// Stand-in for a sign-in / user-centre provider of the SDK (loaded by name "com.selsatec.uc.<api>.UserCenter"):
// never signs anybody in; every request reports failure.
package com.selsatec.uc.account;

import android.app.Activity;
import android.content.Intent;

import com.landavo.social.SocialApi;
import com.landavo.social.SocialResultListener;

public class UserCenter implements SocialApi {
    SocialResultListener listener;

    @Override
    public void authorize(Activity activity, SocialResultListener listener) {
        this.listener = listener;
    }

    /** login */
    @Override
    public void onStop() {
        listener.onReceiveLoginResult(false);
    }

    /** invite */
    @Override
    public void logout() {
        listener.onReceiveInviteResult(false);
    }

    /** challenge */
    @Override
    public void sendInvite(String sign, String message) {
        listener.onReceiveChallengeResult(0);
    }

    /** like */
    @Override
    public void sync() {
        listener.onReceiveLikeResult(false);
    }

    /** logout */
    @Override
    public void refresh() {
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public String getAvatarUrl() {
        return "[]";
    }

    @Override
    public String getUserName() {
        return "{}";
    }

    @Override
    public void attach(Activity activity) {
    }

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
