// Stand-in for Facebook Audience Network's internal tracking config (scrambled name): the impression URL.
package com.facebook.ads.a.b;

public class x {
  public String c;
}
