// Stand-in for protobuf-nano's UnknownFieldData (Google ads internals, obfuscated name): a tag and its raw bytes
// (the library's UnknownFieldData is package-private).
package com.google.android.gms.b;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;
import java.util.Arrays;

final class am {
  final int tag;
  final byte[] bytes;

  am(int tag, byte[] bytes) {
    this.tag = tag;
    this.bytes = bytes;
  }

  int size() {
    return CodedOutputByteBufferNano.computeRawVarint32Size(tag) + bytes.length;
  }

  void write(CodedOutputByteBufferNano output) throws IOException {
    output.writeRawVarint32(tag);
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
