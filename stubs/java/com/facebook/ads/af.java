// Stand-in for Facebook Audience Network's NativeAdsManager load callback (scrambled name).
package com.facebook.ads;

import com.facebook.ads.a.z;

import java.util.EnumSet;
import java.util.List;

public class af implements z.Callback {
    final ae manager;

    public af(ae manager, EnumSet<w> flags) {
        this.manager = manager;
    }

    @Override
    public void loaded(List<s> ads) {
        manager.e = ads;
        if (manager.g != null) {
            manager.g.a();
        }
    }

    @Override
    public void failed(AdError error) {
        if (manager.g != null) {
            manager.g.a(error);
        }
    }
}
