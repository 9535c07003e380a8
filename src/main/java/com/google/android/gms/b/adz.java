/*
 * Nano protobuf message with two optional strings, fields 1 and 2, and the element type of ady's
 * field 4 list. mergeFrom fills them from a stream, while computeSerializedSize and writeTo size
 * and emit only the non-null ones in field order. equals and hashCode compare both strings, with
 * null as a distinct value. b() returns the same lazily built empty array on every call.
 */
package com.google.android.gms.b;

import com.google.protobuf.nano.*;

import java.io.IOException;

public final class adz
  extends MessageNano
{
  /**
   * Volatile, so the array assigned under the lock in b() is seen by threads that read it without
   * locking.
   */
  private static volatile adz[] c;
  public String b = null;
  public String a = null;
  
  public adz()
  {
    this.cachedSize = -1;
  }
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    for (;;)
    {
      int i = input.readTag();
      switch (i)
      {
      // Unknown tags are skipped; if the skip returns false, control falls to case 0 and the
      // message is returned as parsed so far.
      default: 
        if (WireFormatNano.parseUnknownField(input, i)) {
          break;
        }
      case 0: 
        return this;
      case 10: 
        this.a = input.readString();
        break;
      case 18: 
        this.b = input.readString();
      }
    }
  }
  
  // Shared empty array, created lazily.
  public static adz[] b()
  {
    if (c == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (c == null) {
          // The zero-length array cannot be modified, so one instance can be handed to every
          // caller.
          c = new adz[0];
        }
      }
    }
    return c;
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int i = 0 + super.computeSerializedSize();
    if (this.a != null) {
      i += CodedOutputByteBufferNano.computeStringSize(1, this.a);
    }
    if (this.b != null) {
      i += CodedOutputByteBufferNano.computeStringSize(2, this.b);
    }
    return i;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.a != null) {
      output.writeString(1, this.a);
    }
    if (this.b != null) {
      output.writeString(2, this.b);
    }
    super.writeTo(output);
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof adz)) {
      return false;
    }
    adz other = (adz)obj;
    if (this.a == null)
    {
      if (other.a != null) {
        return false;
      }
    }
    else if (!this.a.equals(other.a)) {
      return false;
    }
    if (this.b == null)
    {
      if (other.b != null) {
        return false;
      }
    }
    else if (!this.b.equals(other.b)) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    int i = 31 * (527 + getClass().getName().hashCode());
    int j;
    if (this.a == null) {
      j = 0;
    } else {
      j = this.a.hashCode();
    }
    int k = 31 * (j + i);
    int m;
    if (this.b == null) {
      m = 0;
    } else {
      m = this.b.hashCode();
    }
    // With both strings null, the result is 31 × 31 × (527 + class-name hash), so empty instances
    // hash alike.
    return m + k;
  }
}
