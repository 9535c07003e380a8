/*
 * Nano protobuf message with an optional string (field 1) and two optional booleans (fields 2 and
 * 3), each written only when non-null. mergeFrom reads them from a stream, while
 * computeSerializedSize and writeTo walk the same fields in the same order. equals and hashCode
 * compare all three, with null as its own value. A static helper returns one shared empty array,
 * which ady uses as the starting value of its field e.
 */
package com.google.android.gms.b;

import com.google.protobuf.nano.*;

import java.io.IOException;

public final class adx
  extends MessageNano
{
  /**
   * Volatile, so an array assigned under the lock in b() is visible to threads that read it
   * without locking.
   */
  private static volatile adx[] d;
  public Boolean c = null;
  public Boolean b = null;
  public String a = null;
  
  public adx()
  {
    this.cachedSize = -1;
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int i = 0 + super.computeSerializedSize();
    if (this.a != null) {
      i += CodedOutputByteBufferNano.computeStringSize(1, this.a);
    }
    if (this.b != null)
    {
      this.b.booleanValue();
      // A bool's payload is always one byte, so only the tag size varies here.
      i += 1 + CodedOutputByteBufferNano.computeTagSize(2);
    }
    if (this.c != null)
    {
      this.c.booleanValue();
      i += 1 + CodedOutputByteBufferNano.computeTagSize(3);
    }
    return i;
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
      // Unknown tags are skipped; a false skip result falls through to case 0 and ends parsing, as
      // tag 0 does.
      default: 
        if (WireFormatNano.parseUnknownField(input, i)) {
          break;
        }
      case 0: 
        return this;
      case 10: 
        this.a = input.readString();
        break;
      case 16: 
        this.b = input.readBool();
        break;
      case 24: 
        this.c = input.readBool();
      }
    }
  }
  
  // Shared empty array, created lazily.
  public static adx[] b()
  {
    if (d == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        // Checked again under the lock, so two threads that both passed the first check create
        // only one array.
        if (d == null) {
          d = new adx[0];
        }
      }
    }
    return d;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.a != null) {
      output.writeString(1, this.a);
    }
    if (this.b != null) {
      output.writeBool(2, this.b.booleanValue());
    }
    if (this.c != null) {
      output.writeBool(3, this.c.booleanValue());
    }
    super.writeTo(output);
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof adx)) {
      return false;
    }
    adx other = (adx)obj;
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
    if (this.c == null)
    {
      if (other.c != null) {
        return false;
      }
    }
    else if (!this.c.equals(other.c)) {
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
    int n = 31 * (m + k);
    int i1;
    if (this.c == null) {
      i1 = 0;
    } else {
      i1 = this.c.hashCode();
    }
    // With all three fields null, the result is 31 × 31 × 31 × (527 + class-name hash), so empty
    // instances hash alike.
    return n + i1;
  }
}
