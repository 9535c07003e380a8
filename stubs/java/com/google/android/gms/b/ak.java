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

  public static byte[] toByteArray(ak msg) {
    byte[] out = new byte[msg.getSerializedSize()];
    ac output = new ac(out, 0, out.length);
    try {
      msg.a(output);
    } catch (ad e) {
      throw new IllegalStateException(e);
    }
    output.checkNoSpaceLeft();
    return out;
  }

  public static <T extends ak> T mergeFrom(T msg, byte[] data) {
    ab input = new ab(data, 0, data.length);
    msg.a(input);
    input.checkLastTagWas(0);
    return msg;
  }
}
