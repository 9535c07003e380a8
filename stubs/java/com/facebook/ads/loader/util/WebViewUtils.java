// Stand-in for Facebook Audience Network's internal WebView helpers (renamed).
package com.facebook.ads.loader.util;

import android.webkit.WebView;

public final class WebViewUtils {

    public static String getBaseUrl() {
        return "about:blank";
    }

    public static void cleanUp(WebView webView) {
        webView.stopLoading();
    }
}
