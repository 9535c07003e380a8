// Stand-in for Facebook Audience Network's ImpressionListener (scrambled name).
package com.facebook.ads;

public interface i {
    void a(a_2 ad);
}
