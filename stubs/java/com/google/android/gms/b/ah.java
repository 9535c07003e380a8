// Stand-in for protobuf-nano's FieldData (Google ads internals, obfuscated name): the unknown fields of one number
// (the library's FieldData is package-private).
package com.google.android.gms.b;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class ah implements Cloneable {
  List<am> a = new ArrayList<am>();

  int a() {
    int size = 0;
    for (am field : a) {
      size += field.size();
    }
    return size;
  }

  void a(CodedOutputByteBufferNano output) throws IOException {
    for (am field : a) {
      field.write(output);
    }
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ah && a.equals(((ah) o).a);
  }

  @Override
  public int hashCode() {
    return a.hashCode();
  }

  @Override
  public ah clone() {
    ah copy = new ah();
    copy.a.addAll(a);
    return copy;
  }
}
