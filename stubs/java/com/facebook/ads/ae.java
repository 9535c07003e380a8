// Stand-in for Facebook Audience Network's NativeAdsManager (scrambled name).
package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.a.z;

import java.util.ArrayList;
import java.util.List;

public class ae {
    /** placement type handed to the loader */
    public static final String a = "native";

    public Context b;
    public String c;
    /** ads asked for */
    public int d;
    /** loaded ads */
    public List<s> e = new ArrayList<>();
    /** next ad index */
    public int f;
    public ah g;
    public z h;
    /** auto refresh off */
    public boolean i;

    public ae(Context context, String placementId, int count) {
        this.b = context;
        this.c = placementId;
        this.d = count;
    }

    /** unique ad count */
    public int a() {
        return e.size();
    }
}
