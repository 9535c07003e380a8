// Stand-in for the ad signals failure of the Google ads internals (obfuscated name).
package com.google.android.gms.b;

public class bf extends Exception {
  public bf() {
  }

  public bf(Throwable cause) {
    super(cause);
  }
}
