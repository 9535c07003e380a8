// Stand-in for Facebook Audience Network's internal native ads loader (scrambled name): loads blank ads (or reports the error a test set in DisplayAdController.error) on the main thread.
package com.facebook.ads.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.AdError;
import com.facebook.ads.s;

import java.util.ArrayList;
import java.util.List;

public class z {
    /** auto refresh */
    public boolean b = true;
    public Handler c = new Handler(Looper.getMainLooper());
    /** refresh task */
    public Runnable d;
    public Callback e_3;

    final String placementId;
    final int count;

    public z(Context context, String placementId, f_2 type, String placementType, int count) {
        this.placementId = placementId;
        this.count = count;
    }

    /** load */
    public void a() {
        c.post(new Runnable() {
            @Override
            public void run() {
                if (DisplayAdController.error != null) {
                    if (e_3 != null) {
                        e_3.failed(DisplayAdController.error);
                    }
                    return;
                }
                List<s> ads = new ArrayList<>();
                for (int n = 0; n < count; n++) {
                    ads.add(new s(placementId));
                }
                if (e_3 != null) {
                    e_3.loaded(ads);
                }
            }
        });
    }

    public interface Callback {
        void loaded(List<s> ads);

        void failed(AdError error);
    }
}
