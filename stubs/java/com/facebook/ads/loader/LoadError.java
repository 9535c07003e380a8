// Stand-in for Facebook Audience Network's internal load error (renamed).
package com.facebook.ads.loader;

public final class LoadError {
}
