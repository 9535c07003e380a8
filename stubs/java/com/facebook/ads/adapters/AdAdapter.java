// Stand-in for Facebook Audience Network's internal ad adapter base (renamed).
package com.facebook.ads.adapters;

import com.facebook.ads.loader.server.AdType;

public abstract class AdAdapter {

    public abstract AdType getAdType();

    public void destroy() {
    }
}
