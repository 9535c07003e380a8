// Stand-in for the Google Mobile Ads internal service holder (obfuscated name): hands out the flag registry.
package com.google.android.gms.ads.internal;

import com.google.android.gms.b.ep;

public final class bb {
  private static final ep flags = new ep();

  public static ep n() {
    return flags;
  }
}
