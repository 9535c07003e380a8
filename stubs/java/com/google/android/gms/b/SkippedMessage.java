// Part of the stand-ins adq, aeg, aeh (protobuf-nano messages of the Google ads internals that nothing reads):
// their fields are skipped when read, they write nothing, so all messages of one class are equal.
package com.google.android.gms.b;

abstract class SkippedMessage extends ak {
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
    return o != null && o.getClass() == getClass();
  }

  @Override
  public int hashCode() {
    return getClass().getName().hashCode();
  }
}
