// Stand-in for Facebook Audience Network's internal ad WebView (renamed).
package com.facebook.ads.loader.view;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {

    public boolean destroyed;

    public AdWebView(Context context, AdWebViewListener listener, int minVisiblePercent) {
        super(context);
    }

    public void setCheckDelays(int initialDelay, int checkInterval) {
    }

    @Override
    public void destroy() {
        destroyed = true;
        super.destroy();
    }
}
