// Stand-in for Facebook Audience Network's internal ad WebView listener (renamed).
package com.facebook.ads.loader.view;

public interface AdWebViewListener {

    void onPageLoaded();

    void onPageProgress(int visibility);

    void onUrlRequested(String url);
}
