// Stand-in for protobuf-nano's CodedOutputByteBufferNano (Google ads internals, obfuscated name): writes the wire format.
package com.google.android.gms.b;

import java.nio.charset.StandardCharsets;

public final class ac {
  private final byte[] buffer;
  private final int end;
  private int pos;

  public ac(byte[] buffer, int offset, int length) {
    this.buffer = buffer;
    this.pos = offset;
    this.end = offset + length;
  }

  public void a(int field, int value) throws ad {
    writeTag(field, 0);
    writeRawVarint(value);
  }

  public void a(int field, String value) throws ad {
    a(field, value.getBytes(StandardCharsets.UTF_8));
  }

  public void a(int field, boolean value) throws ad {
    writeTag(field, 0);
    writeRawVarint(value ? 1 : 0);
  }

  public void a(int field, float value) throws ad {
    writeTag(field, 5);
    writeRawLittleEndian(Float.floatToIntBits(value), 4);
  }

  public void a(int field, double value) throws ad {
    writeTag(field, 1);
    writeRawLittleEndian(Double.doubleToLongBits(value), 8);
  }

  public void a(int field, byte[] value) throws ad {
    writeTag(field, 2);
    writeRawVarint(value.length);
    writeRawBytes(value);
  }

  public void a(int field, ak value) throws ad {
    writeTag(field, 2);
    writeRawVarint(value.getCachedSize());
    value.a(this);
  }

  public void b(int field, long value) throws ad {
    writeTag(field, 0);
    writeRawVarint(value);
  }

  public void writeTag(int field, int wireType) throws ad {
    writeRawVarint((field << 3) | wireType);
  }

  public void writeRawVarint(long value) throws ad {
    while ((value & ~0x7fL) != 0) {
      writeRawByte((int) ((value & 0x7f) | 0x80));
      value >>>= 7;
    }
    writeRawByte((int) value);
  }

  public void writeRawLittleEndian(long value, int count) throws ad {
    for (int i = 0; i < count; i++) {
      writeRawByte((int) (value >>> (8 * i)));
    }
  }

  public void writeRawBytes(byte[] value) throws ad {
    if (end - pos < value.length) {
      throw new ad("out of space");
    }
    System.arraycopy(value, 0, buffer, pos, value.length);
    pos += value.length;
  }

  private void writeRawByte(int value) throws ad {
    if (pos == end) {
      throw new ad("out of space");
    }
    buffer[pos++] = (byte) value;
  }

  // sizes with the tag
  public static int b(int field, int value) {
    return b(field) + a(value);
  }

  public static int b(int field, String value) {
    return b(field) + a(value);
  }

  public static int b(int field, ak value) {
    int size = value.getSerializedSize();
    return b(field) + varintSize(size) + size;
  }

  public static int b(int field, byte[] value) {
    return b(field) + a(value);
  }

  public static int c(int field, long value) {
    return b(field) + b(value);
  }

  // tag size
  public static int b(int field) {
    return varintSize(field << 3);
  }

  // sizes without the tag
  public static int a(String value) {
    return a(value.getBytes(StandardCharsets.UTF_8));
  }

  public static int a(int value) {
    return value >= 0 ? varintSize(value) : 10;
  }

  public static int b(long value) {
    return varintSize(value);
  }

  public static int a(byte[] value) {
    return varintSize(value.length) + value.length;
  }

  public static int varintSize(long value) {
    int size = 1;
    while ((value & ~0x7fL) != 0) {
      size++;
      value >>>= 7;
    }
    return size;
  }
}
