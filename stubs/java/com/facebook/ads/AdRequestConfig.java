// Stand-in for Facebook Audience Network's ad request config, as its renamed internals name it.
package com.facebook.ads;

public final class AdRequestConfig {
}
