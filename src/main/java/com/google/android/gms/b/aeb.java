/*
 * Nano protobuf message holding an int (field 1), two nested aeg messages (fields 2 and 3) and a
 * bool (field 4). mergeFrom fills them from a stream, creating a nested aeg only the first time
 * its field appears and merging into it after that. computeSerializedSize and writeTo size and
 * write only non-null fields, in field order, so the two stay in step. equals and hashCode compare
 * all four fields, deferring to aeg for the nested ones. b() supplies one lazily built shared
 * empty array.
 */
package com.google.android.gms.b;

import com.google.protobuf.nano.*;

import java.io.IOException;

public final class aeb
  extends MessageNano
{
  /**
   * Volatile, so the array assigned under the lock in b() is visible to threads that skip the
   * lock.
   */
  private static volatile aeb[] e;
  public aeg c = null;
  public Boolean d = null;
  public aeg b = null;
  public Integer a = null;
  
  public aeb()
  {
    this.cachedSize = -1;
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int i = 0 + super.computeSerializedSize();
    if (this.a != null) {
      i += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
    }
    if (this.b != null) {
      // computeMessageSize counts the tag, the length prefix and the nested aeg's own serialized
      // size.
      i += CodedOutputByteBufferNano.computeMessageSize(2, this.b);
    }
    if (this.c != null) {
      i += CodedOutputByteBufferNano.computeMessageSize(3, this.c);
    }
    if (this.d != null)
    {
      this.d.booleanValue();
      // A bool always takes one payload byte, so its value does not change the size.
      i += 1 + CodedOutputByteBufferNano.computeTagSize(4);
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
      // Unknown tags are skipped; a false skip result falls through to case 0 and returns the
      // message as read so far.
      default: 
        if (WireFormatNano.parseUnknownField(input, i)) {
          break;
        }
      case 0: 
        return this;
      case 8: 
        this.a = Integer.valueOf(input.readInt32());
        break;
      case 18: 
        // An existing aeg is reused, so field 2 appearing twice in the input merges into one
        // object instead of replacing it.
        if (this.b == null) {
          this.b = new aeg();
        }
        input.readMessage(this.b);
        break;
      case 26: 
        // Field 3 follows the same create-once, merge-after rule as field 2.
        if (this.c == null) {
          this.c = new aeg();
        }
        input.readMessage(this.c);
        break;
      case 32: 
        this.d = input.readBool();
      }
    }
  }
  
  // Shared empty array, created lazily.
  public static aeb[] b()
  {
    if (e == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (e == null) {
          e = new aeb[0];
        }
      }
    }
    return e;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.a != null) {
      output.writeInt32(1, this.a.intValue());
    }
    if (this.b != null) {
      output.writeMessage(2, this.b);
    }
    if (this.c != null) {
      output.writeMessage(3, this.c);
    }
    if (this.d != null) {
      output.writeBool(4, this.d.booleanValue());
    }
    super.writeTo(output);
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof aeb)) {
      return false;
    }
    aeb other = (aeb)obj;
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
    if (this.d == null)
    {
      if (other.d != null) {
        return false;
      }
    }
    else if (!this.d.equals(other.d)) {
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
    int i2 = 31 * (i1 + n);
    int i3;
    if (this.d == null) {
      i3 = 0;
    } else {
      i3 = this.d.hashCode();
    }
    // Null fields add 0. A non-null a with value 5 and all else null adds 5 × 31³ = 148955 over
    // the empty-message hash.
    return i2 + i3;
  }
}
