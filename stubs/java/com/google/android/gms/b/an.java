// Stand-in for protobuf-nano's WireFormatNano (Google ads internals, obfuscated name).
package com.google.android.gms.b;

public final class an {
  public static final int[] a = new int[0];
  public static final long[] b = new long[0];
  public static final String[] f = new String[0];
  public static final byte[][] g = new byte[0][];
  public static final byte[] h = new byte[0];

  private an() {
  }

  // parseUnknownField: skips it; false for an end-group tag
  public static boolean a(ab input, int tag) {
    return input.b(tag);
  }

  // how many times the field just read repeats in a row (the reader is left where it was)
  public static int b(ab input, int tag) {
    int start = input.j();
    input.b(tag);
    int count = 1;
    while (input.a() == tag) {
      input.b(tag);
      count++;
    }
    input.e(start);
    return count;
  }

  // field number of a tag
  public static int b(int tag) {
    return tag >>> 3;
  }
}
