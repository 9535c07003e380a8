// Stand-in for a protobuf-nano message of the Google ads internals (obfuscated name) that nothing reads:
// its fields are skipped when read, it writes nothing, so all of them are equal.
package com.google.android.gms.b;

public final class adq extends ak {
  private static volatile adq[] empty;

  public adq() {
    this.V = -1;
  }

  public static adq[] b() {
    if (empty == null) {
      synchronized (ai.c) {
        if (empty == null) {
          empty = new adq[0];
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
    return o instanceof adq;
  }

  @Override
  public int hashCode() {
    return adq.class.getName().hashCode();
  }
}
