// Stand-in for Facebook Audience Network's Ad (scrambled name; "a_2" because package com.facebook.ads.a exists).
package com.facebook.ads;

public interface a_2 {
    /** destroy */
    void a();
}
