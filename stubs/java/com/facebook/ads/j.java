// Stand-in for Facebook Audience Network's InterstitialAd (scrambled name): a load reports success (or the error a test set in a.l.error) on the main thread.
package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.a.l;

public class j implements a_2 {
    /** listener */
    public q d;
    /** loaded */
    public boolean b;
    /** shown */
    public boolean c;
    /** controller */
    public l a;

    public j(Context context, String placementId) {
        a = new l(new Runnable() {
            @Override
            public void run() {
                if (l.error != null) {
                    if (d != null) {
                        d.a(l.error);
                    }
                    return;
                }
                b = true;
                if (d != null) {
                    d.a(j.this);
                }
            }
        });
    }

    /** load */
    public void b() {
        a.b();
    }

    /** destroy */
    @Override
    public void a() {
        d = null;
    }
}
