/*
 * Nano protobuf message with a repeated list of aed messages (field 1), a string (2), two longs (3
 * and 4) and an int (5). mergeFrom appends parsed aed entries to the existing list and overwrites
 * the scalar fields. computeSerializedSize and writeTo go through the same fields in field order,
 * skipping nulls. equals and hashCode cover all five fields. b() gives out one shared empty aec
 * array.
 */
package com.google.android.gms.b;

import com.google.protobuf.nano.*;

import java.io.IOException;

public final class aec
  extends MessageNano
{
  /**
   * Volatile, so the array assigned under the lock in b() is seen by readers that do not lock.
   */
  private static volatile aec[] f;
  /**
   * Starts as aed's shared empty array, so it is non-null on a new object. mergeFrom swaps in a
   * larger copy rather than writing into it.
   */
  public aed[] a = aed.b();
  public Long d = null;
  public String b = null;
  public Integer e = null;
  public Long c = null;
  
  public aec()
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
      default: 
        // Unknown tags are skipped; a failed skip falls through to case 0 and ends the parse like
        // end of input.
        if (WireFormatNano.parseUnknownField(input, i)) {
          break;
        }
      case 0: 
        return this;
      case 10: 
        // Tag 10 is field 1, length-delimited, and the count of consecutive tag-10 entries sizes
        // the array once. For example, 1 existing entry plus 2 new ones makes length 3, with the
        // new entries at 1 and 2.
        int j = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
        int k;
        if (this.a == null) {
          k = 0;
        } else {
          k = this.a.length;
        }
        aed[] entries = new aed[j + k];
        if (k != 0) {
          System.arraycopy(this.a, 0, entries, 0, k);
        }
        int m = k;
        // Every new entry but the last consumes the next tag, which is another tag 10; the tag
        // after the last entry is read by the outer loop.
        for (; m < -1 + entries.length; m++)
        {
          entries[m] = new aed();
          input.readMessage(entries[m]);
          input.readTag();
        }
        entries[m] = new aed();
        input.readMessage(entries[m]);
        this.a = entries;
        break;
      case 18: 
        this.b = input.readString();
        break;
      case 24: 
        // Fields 3 and 4 both read int64 varints into Long wrappers; a repeat of either tag
        // overwrites the earlier value.
        this.c = Long.valueOf(input.readInt64());
        break;
      case 32: 
        this.d = Long.valueOf(input.readInt64());
        break;
      case 40: 
        this.e = Integer.valueOf(input.readInt32());
      }
    }
  }
  
  // Shared empty array, created lazily.
  public static aec[] b()
  {
    if (f == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (f == null) {
          f = new aec[0];
        }
      }
    }
    return f;
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int i = 0 + super.computeSerializedSize();
    if ((this.a != null) && (this.a.length > 0)) {
      for (int j = 0; j < this.a.length; j++)
      {
        aed entry = this.a[j];
        if (entry != null) {
          // Null list elements are skipped here and in writeTo alike, so the predicted size
          // matches the bytes written.
          i += CodedOutputByteBufferNano.computeMessageSize(1, entry);
        }
      }
    }
    if (this.b != null) {
      i += CodedOutputByteBufferNano.computeStringSize(2, this.b);
    }
    if (this.c != null) {
      i += CodedOutputByteBufferNano.computeInt64Size(3, this.c.longValue());
    }
    if (this.d != null) {
      i += CodedOutputByteBufferNano.computeInt64Size(4, this.d.longValue());
    }
    if (this.e != null) {
      i += CodedOutputByteBufferNano.computeInt32Size(5, this.e.intValue());
    }
    return i;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // The list is written first, matching the field-number order used by computeSerializedSize.
    if ((this.a != null) && (this.a.length > 0)) {
      for (int i = 0; i < this.a.length; i++)
      {
        aed entry = this.a[i];
        if (entry != null) {
          output.writeMessage(1, entry);
        }
      }
    }
    if (this.b != null) {
      output.writeString(2, this.b);
    }
    if (this.c != null) {
      output.writeInt64(3, this.c.longValue());
    }
    if (this.d != null) {
      output.writeInt64(4, this.d.longValue());
    }
    if (this.e != null) {
      output.writeInt32(5, this.e.intValue());
    }
    super.writeTo(output);
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof aec)) {
      return false;
    }
    aec other = (aec)obj;
    // The list is compared before the scalars, following field order; null and non-null scalars
    // never compare equal.
    if (!InternalNano.equals(this.a, other.a)) {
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
    if (this.e == null)
    {
      if (other.e != null) {
        return false;
      }
    }
    else if (!this.e.equals(other.e)) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    // The list hash enters right after the class-name seed. Each later field is then added and
    // multiplied by 31, with a null field adding 0.
    int i = 31 * (31 * (527 + getClass().getName().hashCode()) + InternalNano.hashCode(this.a));
    int j;
    if (this.b == null) {
      j = 0;
    } else {
      j = this.b.hashCode();
    }
    int k = 31 * (j + i);
    int m;
    if (this.c == null) {
      m = 0;
    } else {
      m = this.c.hashCode();
    }
    int n = 31 * (m + k);
    int i1;
    if (this.d == null) {
      i1 = 0;
    } else {
      i1 = this.d.hashCode();
    }
    int i2 = 31 * (i1 + n);
    int i3;
    if (this.e == null) {
      i3 = 0;
    } else {
      i3 = this.e.hashCode();
    }
    return i2 + i3;
  }
}
