// Stand-in for Facebook Audience Network's AdError (scrambled name).
package com.facebook.ads;

public class c {
    /** "ad not loaded" */
    public static final c e = new c("Ad was not loaded");

    /** message */
    public final String g;

    public c(String message) {
        this.g = message;
    }
}
