// Stand-in for Facebook Audience Network's NativeAdsManager.Listener (scrambled name).
package com.facebook.ads;

public interface ah {
    /** ads loaded */
    void a();

    /** error */
    void a(AdError error);
}
