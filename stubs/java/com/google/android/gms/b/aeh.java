// Stand-in for a protobuf-nano message of the Google ads internals (obfuscated name) that nothing reads:
// its fields are skipped when read, it writes nothing, so all of them are equal.
package com.google.android.gms.b;

public final class aeh extends ak {
  private static volatile aeh[] empty;

  public aeh() {
    this.V = -1;
  }

  public static aeh[] b() {
    if (empty == null) {
      synchronized (ai.c) {
        if (empty == null) {
          empty = new aeh[0];
        }
      }
    }
    return empty;
  }

  @Override
  public final ak a(ab input) {
    int tag;
    do {
      tag = input.a();
    } while (tag != 0 && an.a(input, tag));
    return this;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof aeh;
  }

  @Override
  public int hashCode() {
    return aeh.class.getName().hashCode();
  }
}
