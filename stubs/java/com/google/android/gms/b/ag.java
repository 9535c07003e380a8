// Stand-in for protobuf-nano's FieldArray (Google ads internals, obfuscated name): unknown fields by field number,
// a sorted sparse array that ae fills directly (the library's FieldArray keeps these members private).
package com.google.android.gms.b;

public final class ag implements Cloneable {
  static final ah a = new ah();
  boolean b;
  int[] c;
  ah[] d;
  int e;

  ag() {
    c = new int[b(10)];
    d = new ah[c.length];
  }

  // index of a field number, or ~(insertion point)
  int c(int fieldNumber) {
    int lo = 0;
    int hi = e - 1;
    while (lo <= hi) {
      int mid = (lo + hi) >>> 1;
      if (c[mid] < fieldNumber) {
        lo = mid + 1;
      } else if (c[mid] > fieldNumber) {
        hi = mid - 1;
      } else {
        return mid;
      }
    }
    return ~lo;
  }

  // drops deleted entries
  void a() {
    int n = 0;
    for (int i = 0; i < e; i++) {
      if (d[i] != a) {
        c[n] = c[i];
        d[n] = d[i];
        n++;
      }
    }
    for (int i = n; i < e; i++) {
      d[i] = null;
    }
    b = false;
    e = n;
  }

  /**
   * protobuf-nano's FieldArray rounds sizes up (10 gives 13); this only raises them to at least
   * 10.
   */
  static int b(int need) {
    return Math.max(need, 10);
  }

  int b() {
    if (b) {
      a();
    }
    return e;
  }

  ah a(int index) {
    if (b) {
      a();
    }
    return d[index];
  }

  boolean c() {
    return b() == 0;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ag) || ((ag) o).b() != b()) {
      return false;
    }
    ag other = (ag) o;
    for (int i = 0; i < e; i++) {
      if (c[i] != other.c[i] || !d[i].equals(other.d[i])) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int h = 17;
    for (int i = 0; i < b(); i++) {
      h = 31 * (31 * h + c[i]) + d[i].hashCode();
    }
    return h;
  }

  @Override
  public ag clone() {
    ag copy = new ag();
    int size = b();
    copy.c = c.clone();
    copy.d = new ah[d.length];
    for (int i = 0; i < size; i++) {
      copy.d[i] = d[i].clone();
    }
    copy.e = size;
    return copy;
  }
}
