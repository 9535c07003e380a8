// Stand-in for Facebook Audience Network's internal ad tracking info (scrambled name): the click report URL v fires.
package com.facebook.ads.a.b;

public class u {
  public String m;
}
