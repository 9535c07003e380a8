// Stand-in for a protobuf-nano message of the Google ads internals (obfuscated name) that nothing reads:
// its fields are skipped when read, it writes nothing, so all of them are equal.
package com.google.android.gms.b;

import com.google.protobuf.nano.InternalNano;

public final class aeh extends SkippedMessage {
  private static volatile aeh[] empty;

  public static aeh[] b() {
    if (empty == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (empty == null) {
          empty = new aeh[0];
        }
      }
    }
    return empty;
  }
}
