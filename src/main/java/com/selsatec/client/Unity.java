/*
 * Static bridge that forwards calls to SelsaTec, SdkEnv and Unity3dPlayerActivity, and sends
 * string messages to the Unity object "SelsaTecListener". onCreate stores the activity weakly and
 * runs a creation task on the UI thread. Each later lifecycle call is posted to the shared handler
 * only when that handler is non-null, so these calls are dropped, not queued, while it is unset.
 * Pay and the user-center actions need the stored activity to still exist to start
 * Unity3dPlayerActivity, and they silently do nothing once it has been collected.
 */
package com.selsatec.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.landavo.common.SdkEnv;
import com.unity3d.player.UnityPlayer;

import java.lang.ref.WeakReference;

public class Unity {
    /**
     * Held weakly so this static field does not keep the activity alive; get() returns null after
     * collection, which the launch methods check before use.
     */
    static WeakReference<Activity> activityRef;
    /**
     * Shared by all lifecycle forwards; while it is null, onStart through onActivityResult have no
     * effect.
     */
    static Handler handler;

    public static void onCreate(final Activity activity) {
        activityRef = new WeakReference<>(activity);
        // runOnUiThread runs the task at once when already on the UI thread, otherwise posts it
        // there.
        activity.runOnUiThread(new UnityCreateTask());
    }

    public static void sendMessage(String methodName, String msg) {
        // The receiving object name is fixed; only the method name and payload vary per call.
        UnityPlayer.UnitySendMessage("SelsaTecListener", methodName, msg);
    }

    public static void onStart() {
        if (handler != null) {
            handler.post(new UnityStartTask());
        }
    }

    public static void onStop() {
        if (handler != null) {
            handler.post(new UnityStopTask());
        }
    }

    public static void onPause() {
        if (handler != null) {
            handler.post(new UnityPauseTask());
        }
    }

    public static void onResume() {
        // Unlike the other lifecycle forwards, this one also requires the stored activity to still
        // be alive.
        if (activityRef.get() != null && handler != null) {
            handler.post(new UnityResumeTask());
        }
    }

    public static void onDestroy() {
        if (handler != null) {
            handler.post(new UnityDestroyTask());
        }
    }

    public static void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (handler != null) {
            // The request code, result code and intent are captured in the task so they are
            // delivered when the handler runs it.
            handler.post(new UnityActivityResultTask(requestCode, resultCode, data));
        }
    }

    public static void showBanner(int gravity) {
        SelsaTec.showBanner(gravity);
    }

    public static void closeBanner() {
        SelsaTec.closeBanner();
    }

    public static void showFullAd(String type) {
        SelsaTec.showFullAd(type);
    }

    public static void showRewardAd(int id) {
        SelsaTec.showRewardAd(id);
    }

    public static boolean hasRewardAd() {
        return SelsaTec.hasRewardAd();
    }

    public static void pay(int amount) {
        if (activityRef.get() != null) {
            // Starts the helper activity with work=1 and the amount as its "bill" extra;
            // SelsaTec.pay runs there rather than here.
            Unity3dPlayerActivity.launch(activityRef.get(), amount);
        }
    }

    public static void query(int amount) {
        SelsaTec.query(amount);
    }

    public static void share() {
        SelsaTec.share();
    }

    public static void rate() {
        SelsaTec.rateUs();
    }

    public static void moreGame() {
        SelsaTec.moreGame();
    }

    public static void trackEvent(String category, String action, String label, int value) {
        SelsaTec.track(category, action, label, value);
    }

    public static void showNative(String type, int gravity) {
        // The middle argument is always passed as 0 from this bridge.
        SelsaTec.showNativeAdScrollView(type, 0, gravity);
    }

    public static void hideNative(String type) {
        SelsaTec.hideNativeAdScrollView(type);
    }

    public static boolean hasNative(String type) {
        // The second argument is fixed at 2 for every check made through this bridge.
        return SelsaTec.hasNativeAd(type, 2);
    }

    public static String getExtraData() {
        return SelsaTec.getExtraData();
    }

    public static void onQuit() {
        SelsaTec.onQuit();
    }

    public static void login() {
        if (activityRef.get() != null) {
            // Type codes 4 (login), 3 (invite), 2 (challenge) and 1 (like) must match the switch
            // in Unity3dPlayerActivity.onCreate.
            Unity3dPlayerActivity.launchUserCenter(activityRef.get(), 4);
        }
    }

    public static void logout() {
        SelsaTec.logout();
    }

    public static boolean isLogin() {
        return SelsaTec.isLogin();
    }

    public static void invite() {
        if (activityRef.get() != null) {
            Unity3dPlayerActivity.launchUserCenter(activityRef.get(), 3);
        }
    }

    public static void challenge(String level, String value) {
        if (activityRef.get() != null) {
            // Level and value travel as the varargs "params" array, and the activity reads them
            // back as params[0] and params[1].
            Unity3dPlayerActivity.launchUserCenter(activityRef.get(), 2, level, value);
        }
    }

    public static String me() {
        return SelsaTec.me();
    }

    public static String friends() {
        return SelsaTec.friends();
    }

    public static void like() {
        if (activityRef.get() != null) {
            Unity3dPlayerActivity.launchUserCenter(activityRef.get(), 1);
        }
    }

    public static String cacheUrl(String url) {
        return SelsaTec.cacheUrl(url);
    }

    public static void cacheUrl(int id, String url) {
        // Overload keyed by an int id that returns nothing, unlike the single-argument form, which
        // returns a string.
        SelsaTec.cacheUrl(id, url);
    }

    public static String getConfig(int index) {
        return SelsaTec.getConfig(index);
    }

    public static boolean hasApp(String pkgName) {
        return SdkEnv.hasApp(pkgName);
    }

    public static void launchApp(String pkgName) {
        SdkEnv.launchApp(pkgName);
    }

    public static void getApp(String pkgName) {
        // The second argument is always the fixed tag "unity".
        SdkEnv.openPlayStore(pkgName, "unity");
    }

    public static String getConfig(String key, int index) {
        // Keyed overload of getConfig(int), with a string key in addition to the index.
        return SelsaTec.getConfig(key, index);
    }

    public static void alert(String title, String msg) {
        SelsaTec.alert(title, msg);
    }
}
