// Stand-in for protobuf-nano's InternalNano (Google ads internals, obfuscated name): equality and hashing of
// repeated fields (null and empty are the same, null elements are skipped) and the lazy-init lock.
package com.google.android.gms.b;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ai {
  public static final Object c = new Object();

  private ai() {
  }

  private static List<Object> present(Object[] array) {
    List<Object> list = new ArrayList<Object>();
    if (array != null) {
      for (Object o : array) {
        if (o != null) {
          list.add(o instanceof byte[] ? new Bytes((byte[]) o) : o);
        }
      }
    }
    return list;
  }

  public static boolean a(Object[] x, Object[] y) {
    return present(x).equals(present(y));
  }

  public static boolean a(byte[][] x, byte[][] y) {
    return present(x).equals(present(y));
  }

  public static boolean a(int[] x, int[] y) {
    return (x == null || x.length == 0) ? (y == null || y.length == 0) : Arrays.equals(x, y);
  }

  public static boolean a(long[] x, long[] y) {
    return (x == null || x.length == 0) ? (y == null || y.length == 0) : Arrays.equals(x, y);
  }

  public static int a(Object[] x) {
    return present(x).hashCode();
  }

  public static int a(byte[][] x) {
    return present(x).hashCode();
  }

  public static int a(int[] x) {
    return (x == null || x.length == 0) ? 0 : Arrays.hashCode(x);
  }

  public static int a(long[] x) {
    return (x == null || x.length == 0) ? 0 : Arrays.hashCode(x);
  }

  // copies the unknown fields into a clone
  public static void a(ae<?> original, ae<?> clone) {
    if (original.U != null) {
      clone.U = original.U.clone();
    }
  }

  private static final class Bytes {
    final byte[] v;

    Bytes(byte[] v) {
      this.v = v;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof Bytes && Arrays.equals(v, ((Bytes) o).v);
    }

    @Override
    public int hashCode() {
      return Arrays.hashCode(v);
    }
  }
}
