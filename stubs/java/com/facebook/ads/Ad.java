// Stand-in for Facebook Audience Network's Ad.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
