// Stand-in for Facebook Audience Network's internal impression listener (renamed).
package com.facebook.ads.adapters;

public abstract class ImpressionListener {

    public void onLoggingImpression() {
    }
}
