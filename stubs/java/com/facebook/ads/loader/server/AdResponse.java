// Stand-in for Facebook Audience Network's internal ad server response (renamed).
package com.facebook.ads.loader.server;

import com.facebook.ads.loader.model.Placement;

public final class AdResponse {

    public Placement placement;
}
