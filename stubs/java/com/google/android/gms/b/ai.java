// Stand-in for protobuf-nano's InternalNano.cloneUnknownFieldData (Google ads internals, obfuscated name) for ae,
// whose unknown fields (ag) are its own: the library's method takes only the library's ExtendableMessageNano.
package com.google.android.gms.b;

public final class ai {
  private ai() {
  }

  // copies the unknown fields into a clone
  public static void a(ae<?> original, ae<?> clone) {
    if (original.U != null) {
      clone.U = original.U.clone();
    }
  }
}
