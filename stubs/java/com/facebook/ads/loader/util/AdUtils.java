// Stand-in for Facebook Audience Network's internal ad helpers (renamed).
package com.facebook.ads.loader.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

public final class AdUtils {

    public static void showDebugMessage(Context context, String message) {
        Log.d("FBAudienceNetwork", message);
    }

    public static void openUrl(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static boolean isViewVisible(Context context, View view, int minVisiblePercent) {
        return view.isShown();
    }
}
