/*
 * Nano protobuf message with a long (field 1), a string (2), an int (3) and three repeated message
 * lists: adz (4), adx (5) and adq (6). The lists start as the shared empty arrays from each type's
 * b() method. mergeFrom appends newly parsed elements after any already present, so merging twice
 * accumulates entries while scalar fields are overwritten. computeSerializedSize and writeTo walk
 * the fields in the same order and skip null scalars and null list elements, keeping the predicted
 * size equal to the bytes written. equals and hashCode cover all six fields.
 */
package com.google.android.gms.b;

import com.google.protobuf.nano.*;

import java.io.IOException;

public final class ady
  extends MessageNano
{
  public Integer c = null;
  /**
   * These list fields hold zero-length shared arrays at first, so they are never written into;
   * adding elements always installs a new array.
   */
  public adx[] e = adx.b();
  public adz[] d = adz.b();
  public String b = null;
  public adq[] f = adq.b();
  public Long a = null;
  
  public ady()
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
      // Skipped unknown fields keep the loop running; only a failed skip or tag 0 returns.
      default: 
        if (WireFormatNano.parseUnknownField(input, i)) {
          break;
        }
      case 0: 
        return this;
      case 8: 
        this.a = Long.valueOf(input.readInt64());
        break;
      case 18: 
        this.b = input.readString();
        break;
      case 24: 
        this.c = Integer.valueOf(input.readInt32());
        break;
      case 34: 
        // Tag 34 is field 4 with the length-delimited wire type. The count of consecutive field-4
        // entries sizes the new array once. For example, 2 existing items and 3 incoming give a
        // length-5 array, with the old items at 0..1 and the new ones at 2..4.
        int j = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
        int k;
        if (this.d == null) {
          k = 0;
        } else {
          k = this.d.length;
        }
        adz[] items = new adz[j + k];
        if (k != 0) {
          System.arraycopy(this.d, 0, items, 0, k);
        }
        int i1 = k;
        // Every element but the last consumes the following tag with readTag, which is the
        // repeated tag counted above. The final element leaves its trailing tag for the outer
        // switch.
        for (; i1 < -1 + items.length; i1++)
        {
          items[i1] = new adz();
          // Each slot gets a fresh adz that readMessage fills from the length-prefixed bytes.
          input.readMessage(items[i1]);
          input.readTag();
        }
        items[i1] = new adz();
        input.readMessage(items[i1]);
        this.d = items;
        break;
      case 42: 
        // Tag 42 is field 5; the same append scheme grows e with new adx messages.
        int m = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
        int n;
        if (this.e == null) {
          n = 0;
        } else {
          n = this.e.length;
        }
        adx[] keys = new adx[m + n];
        if (n != 0) {
          System.arraycopy(this.e, 0, keys, 0, n);
        }
        int i2 = n;
        for (; i2 < -1 + keys.length; i2++)
        {
          keys[i2] = new adx();
          input.readMessage(keys[i2]);
          input.readTag();
        }
        keys[i2] = new adx();
        input.readMessage(keys[i2]);
        this.e = keys;
        break;
      case 50: 
        // Tag 50 is field 6; the same append scheme grows f with new adq messages.
        int i3 = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
        int i4;
        if (this.f == null) {
          i4 = 0;
        } else {
          i4 = this.f.length;
        }
        adq[] entries = new adq[i3 + i4];
        if (i4 != 0) {
          System.arraycopy(this.f, 0, entries, 0, i4);
        }
        int i5 = i4;
        for (; i5 < -1 + entries.length; i5++)
        {
          entries[i5] = new adq();
          input.readMessage(entries[i5]);
          input.readTag();
        }
        entries[i5] = new adq();
        input.readMessage(entries[i5]);
        this.f = entries;
      }
    }
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int j = super.computeSerializedSize();
    if (this.a != null) {
      j += CodedOutputByteBufferNano.computeInt64Size(1, this.a.longValue());
    }
    if (this.b != null) {
      j += CodedOutputByteBufferNano.computeStringSize(2, this.b);
    }
    if (this.c != null) {
      j += CodedOutputByteBufferNano.computeInt32Size(3, this.c.intValue());
    }
    if ((this.d != null) && (this.d.length > 0)) {
      for (int k = 0; k < this.d.length; k++)
      {
        adz item = this.d[k];
        if (item != null) {
          // computeMessageSize counts the tag, the length prefix and the nested message's own size
          // for each non-null element.
          j += CodedOutputByteBufferNano.computeMessageSize(4, item);
        }
      }
    }
    if ((this.e != null) && (this.e.length > 0)) {
      for (int m = 0; m < this.e.length; m++)
      {
        adx key = this.e[m];
        if (key != null) {
          j += CodedOutputByteBufferNano.computeMessageSize(5, key);
        }
      }
    }
    if ((this.f != null) && (this.f.length > 0)) {
      for (int i = 0; i < this.f.length; i++)
      {
        adq entry = this.f[i];
        if (entry != null) {
          j += CodedOutputByteBufferNano.computeMessageSize(6, entry);
        }
      }
    }
    return j;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // Fields go out in ascending field number, the same order computeSerializedSize sums them.
    if (this.a != null) {
      output.writeInt64(1, this.a.longValue());
    }
    if (this.b != null) {
      output.writeString(2, this.b);
    }
    if (this.c != null) {
      output.writeInt32(3, this.c.intValue());
    }
    if ((this.d != null) && (this.d.length > 0)) {
      for (int i = 0; i < this.d.length; i++)
      {
        adz item = this.d[i];
        if (item != null) {
          output.writeMessage(4, item);
        }
      }
    }
    if ((this.e != null) && (this.e.length > 0)) {
      for (int j = 0; j < this.e.length; j++)
      {
        adx key = this.e[j];
        if (key != null) {
          output.writeMessage(5, key);
        }
      }
    }
    if ((this.f != null) && (this.f.length > 0)) {
      for (int k = 0; k < this.f.length; k++)
      {
        adq entry = this.f[k];
        if (entry != null) {
          output.writeMessage(6, entry);
        }
      }
    }
    super.writeTo(output);
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ady)) {
      return false;
    }
    ady other = (ady)obj;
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
    if (!InternalNano.equals(this.d, other.d)) {
      return false;
    }
    if (!InternalNano.equals(this.e, other.e)) {
      return false;
    }
    return InternalNano.equals(this.f, other.f);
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
    // The three scalar hashes are folded first, then each array hash, with a multiply by 31
    // between steps. Because of this, the same contents in a different list field give a different
    // hash.
    return 31 * (31 * (31 * (i1 + n) + InternalNano.hashCode(this.d)) + InternalNano.hashCode(this.e)) + InternalNano.hashCode(this.f);
  }
}
