// Stand-in for Facebook Audience Network's internal string helper (scrambled name).
package com.facebook.ads.a.g;

public final class z {
  /** null or empty */
  public static boolean a(final String s) {
    return s == null || s.length() == 0;
  }
}
