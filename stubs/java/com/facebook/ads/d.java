// Stand-in for Facebook Audience Network's AdListener (scrambled name).
package com.facebook.ads;

public interface d {
    /** clicked */
    void a();

    /** error */
    void a(c error);

    /** loaded */
    void a(a_2 ad);
}
