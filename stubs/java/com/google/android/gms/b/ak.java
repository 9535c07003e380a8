// Stand-in for protobuf-nano's MessageNano (Google ads internals, obfuscated name): base of the tree's messages.
package com.google.android.gms.b;

public abstract class ak implements Cloneable {
  protected volatile int V = -1;

  // computeSerializedSize
  protected int a() {
    return 0;
  }

  // mergeFrom
  public abstract ak a(ab input);

  // writeTo
  public void a(ac output) throws ad {
  }

  public ak c() throws CloneNotSupportedException {
    return (ak) super.clone();
  }

  public int getCachedSize() {
    if (V < 0) {
      getSerializedSize();
    }
    return V;
  }

  public int getSerializedSize() {
    int size = a();
    V = size;
    return size;
  }
}
