package com.facebook.ads.actions;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.facebook.ads.loader.util.AdUtils;
import com.facebook.ads.loader.util.ActionType;

public class OpenLinkAction extends AdAction {

    private static final String TAG = OpenLinkAction.class.getSimpleName();

    private final Context context;
    private final Uri uri;

    public OpenLinkAction(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final ActionType getType() {
        return ActionType.OPEN_LINK;
    }

    @Override
    public final void execute() {
        // The click is reported before the link is opened, so it is still tracked if opening
        // fails.
        trackClick(context, uri);
        // Any failure, including a missing link parameter, is logged at debug level and not passed
        // to the caller.
        try {
            final String url = uri.getQueryParameter("link");
            AdUtils.openUrl(context, Uri.parse(url));
        } catch (Exception e) {
            Log.d(TAG, "Failed to open link url: " + uri.toString(), e);
        }
    }
}
