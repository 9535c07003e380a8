// Stand-in for Facebook Audience Network's AdSettings, as its renamed internals name it.
package com.facebook.ads;

import android.content.Context;

public final class AdSettings {
    public static AdSettings fromContext(Context context) {
        return new AdSettings();
    }
}
