// Stand-in for the Google ads touch event message (obfuscated name) that az fills.
package com.google.ads.a.a;

public final class e {
  public Long a;
  public Long b;
}
