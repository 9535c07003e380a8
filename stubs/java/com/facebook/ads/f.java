// Stand-in for Facebook Audience Network's AdSize (scrambled name).
package com.facebook.ads;

public enum f {
    BANNER_320_50
}
