// Stand-in for the Google ads signals message (obfuscated name) that az fills.
package com.google.ads.a.a;

public final class d {
  public String b;
  public Long n;
  public Long o;
  public Long p;
  public Long D;
  public Long E;
  public Long G;
  public Long H;
  public Long I;
  public Long J;
  public Long L;
  public e[] M;
}
