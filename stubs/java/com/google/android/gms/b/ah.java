// Stand-in for protobuf-nano's FieldData (Google ads internals, obfuscated name): the unknown fields of one number.
package com.google.android.gms.b;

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

  void a(ac output) throws ad {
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
