// Stand-in for protobuf-nano's CodedOutputByteBufferNano.OutOfSpaceException (Google ads internals, obfuscated name).
package com.google.android.gms.b;

public class ad extends java.io.IOException {
  public ad(String message) {
    super(message);
  }
}
