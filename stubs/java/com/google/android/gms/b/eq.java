// Stand-in for the flag list of the Google ads internals (obfuscated name): the flags az reads.
package com.google.android.gms.b;

public final class eq {
  public static final eo<Long> aM = new eo<Long>(2000L);
  public static final eo<Boolean> aQ = new eo<Boolean>(false);
  public static final eo<Boolean> aR = new eo<Boolean>(false);
  public static final eo<Boolean> aT = new eo<Boolean>(false);
  public static final eo<Boolean> aU = new eo<Boolean>(false);
}
