// Stand-in for protobuf-nano's CodedInputByteBufferNano (Google ads internals, obfuscated name): reads the wire format.
package com.google.android.gms.b;

import java.nio.charset.StandardCharsets;

public final class ab {
  public final byte[] a;
  public final int b;
  private final int end;
  private int pos;
  private int limit = Integer.MAX_VALUE;
  private int lastTag;

  public ab(byte[] buffer, int offset, int length) {
    this.a = buffer;
    this.b = offset;
    this.pos = offset;
    this.end = offset + length;
  }

  private static IllegalArgumentException malformed(String what) {
    return new IllegalArgumentException("Malformed protocol message: " + what);
  }

  private int stop() {
    return Math.min(end, limit);
  }

  void checkLastTagWas(int tag) {
    if (lastTag != tag) {
      throw malformed("unexpected end tag");
    }
  }

  // readTag; 0 at the end of the buffer or limit
  public int a() {
    if (pos >= stop()) {
      lastTag = 0;
      return 0;
    }
    lastTag = (int) readVarint();
    if (lastTag == 0) {
      throw malformed("tag 0");
    }
    return lastTag;
  }

  public boolean b() {
    return readVarint() != 0;
  }

  public String c() {
    int length = e();
    need(length);
    String s = new String(a, pos, length, StandardCharsets.UTF_8);
    pos += length;
    return s;
  }

  public byte[] d() {
    int length = e();
    need(length);
    byte[] bytes = new byte[length];
    System.arraycopy(a, pos, bytes, 0, length);
    pos += length;
    return bytes;
  }

  public int e() {
    return (int) readVarint();
  }

  public long f() {
    return readVarint();
  }

  public int g() {
    return (int) readLittleEndian(4);
  }

  public long h() {
    return readLittleEndian(8);
  }

  // bytes until the current limit, -1 without one
  public int i() {
    return limit == Integer.MAX_VALUE ? -1 : limit - pos;
  }

  // position relative to the start of the buffer
  public int j() {
    return pos - b;
  }

  // pushLimit: returns the old limit
  public int c(int length) {
    if (length < 0) {
      throw malformed("negative length");
    }
    int newLimit = pos + length;
    if (newLimit > limit || newLimit > end) {
      throw malformed("truncated message");
    }
    int old = limit;
    limit = newLimit;
    return old;
  }

  // popLimit
  public void d(int old) {
    limit = old;
  }

  // rewind to a position relative to the start of the buffer
  public void e(int position) {
    pos = b + position;
  }

  // skipField: false for an end-group tag
  public boolean b(int tag) {
    switch (tag & 7) {
      case 0:
        readVarint();
        return true;
      case 1:
        skip(8);
        return true;
      case 2:
        skip(e());
        return true;
      case 3:
        int t;
        do {
          t = a();
        } while (t != 0 && b(t));
        checkLastTagWas(((tag >>> 3) << 3) | 4);
        return true;
      case 4:
        return false;
      case 5:
        skip(4);
        return true;
      default:
        throw malformed("invalid wire type");
    }
  }

  // readMessage
  public void a(ak msg) {
    int old = c(e());
    msg.a(this);
    checkLastTagWas(0);
    d(old);
  }

  private void need(int length) {
    if (length < 0 || length > stop() - pos) {
      throw malformed("truncated message");
    }
  }

  private void skip(int length) {
    need(length);
    pos += length;
  }

  private long readVarint() {
    long result = 0;
    for (int shift = 0; shift < 64; shift += 7) {
      need(1);
      byte x = a[pos++];
      result |= (long) (x & 0x7f) << shift;
      if ((x & 0x80) == 0) {
        return result;
      }
    }
    throw malformed("varint too long");
  }

  private long readLittleEndian(int count) {
    need(count);
    long result = 0;
    for (int i = 0; i < count; i++) {
      result |= (a[pos++] & 0xffL) << (8 * i);
    }
    return result;
  }
}
