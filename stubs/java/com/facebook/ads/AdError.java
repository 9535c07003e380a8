// Stand-in for Facebook Audience Network's AdError, as its renamed internals name it.
package com.facebook.ads;

public final class AdError {
    public static final AdError LOAD_FAILED = new AdError();
}
