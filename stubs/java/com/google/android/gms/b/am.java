// Stand-in for protobuf-nano's UnknownFieldData (Google ads internals, obfuscated name): a tag and its raw bytes.
package com.google.android.gms.b;

import java.util.Arrays;

final class am {
  final int tag;
  final byte[] bytes;

  am(int tag, byte[] bytes) {
    this.tag = tag;
    this.bytes = bytes;
  }

  int size() {
    return ac.varintSize(tag) + bytes.length;
  }

  void write(ac output) throws ad {
    output.writeRawVarint(tag);
    output.writeRawBytes(bytes);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof am && tag == ((am) o).tag && Arrays.equals(bytes, ((am) o).bytes);
  }

  @Override
  public int hashCode() {
    return 31 * tag + Arrays.hashCode(bytes);
  }
}
