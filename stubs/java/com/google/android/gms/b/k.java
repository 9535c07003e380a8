// Stand-in for an obfuscated interface of the Google ads internals that r implements.
package com.google.android.gms.b;

interface k {
  void a(byte[] data, byte[] extra);
}
