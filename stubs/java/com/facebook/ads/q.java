// Stand-in for Facebook Audience Network's InterstitialAdListener (scrambled name).
package com.facebook.ads;

public interface q extends d {
    /** dismissed */
    void b(a_2 ad);
}
