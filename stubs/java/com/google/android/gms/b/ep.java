// Stand-in for the flag registry of the Google ads internals (obfuscated name): every flag has its default.
package com.google.android.gms.b;

public final class ep {
  public <T> T a(eo<T> flag) {
    return flag.value;
  }
}
