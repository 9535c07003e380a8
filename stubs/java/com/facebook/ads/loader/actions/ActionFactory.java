// Stand-in for Facebook Audience Network's internal ad action factory (renamed).
package com.facebook.ads.loader.actions;

import android.content.Context;
import android.net.Uri;

import com.facebook.ads.actions.AdAction;
import com.facebook.ads.actions.OpenLinkAction;

public final class ActionFactory {

    public static AdAction create(Context context, Uri uri) {
        return "open_link".equals(uri.getAuthority()) ? new OpenLinkAction(context, uri) : null;
    }
}
