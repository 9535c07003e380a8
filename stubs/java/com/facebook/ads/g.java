// Stand-in for Facebook Audience Network's AdView (scrambled name): a load reports success (or the error a test set in a.l.error) on the main thread; blank view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import com.facebook.ads.a.l;

public class g extends View implements a_2 {
    /** load started */
    public boolean b;
    /** controller */
    public l a;

    d listener;

    public g(Context context, String placementId, f size) {
        super(context);
        a = new l(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (l.error != null) {
                    listener.a(l.error);
                } else {
                    listener.a(g.this);
                }
            }
        });
    }

    public void setAdListener(d listener) {
        this.listener = listener;
    }

    @Override
    public void a() {
        listener = null;
    }
}
