/*
 * Holds one nano protobuf message with an enum-like int (field 1), a string (2), a bool (3) and a
 * repeated string list (4), and converts it to and from wire bytes. mergeFrom fills the fields
 * from a stream. computeSerializedSize predicts the byte count. writeTo emits the same fields in
 * field-number order. Each of these three skips null values, so unset fields cost nothing. equals
 * and hashCode compare all four fields, with null kept distinct from any value.
 */
package com.google.android.gms.b;

import com.google.protobuf.nano.*;

import java.io.IOException;

public final class adv
  extends MessageNano
{
  /**
   * Starts as the shared empty array rather than null, so the list is empty but non-null on a new
   * object; mergeFrom replaces it with a longer copy instead of writing into it.
   */
  public String[] d = WireFormatNano.EMPTY_STRING_ARRAY;
  
  public Boolean c = null;
  public Integer a;
  public String b = null;
  
  public adv()
  {
    this.cachedSize = -1;
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int j = 0 + super.computeSerializedSize();
    if (this.a != null) {
      j += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
    }
    if (this.b != null) {
      j += CodedOutputByteBufferNano.computeStringSize(2, this.b);
    }
    if (this.c != null)
    {
      this.c.booleanValue();
      // A bool always encodes as one payload byte, so the size is the tag size plus 1 whatever the
      // value is.
      j += 1 + CodedOutputByteBufferNano.computeTagSize(3);
    }
    if ((this.d != null) && (this.d.length > 0))
    {
      int k = 0;
      int m = 0;
      for (int n = 0; n < this.d.length; n++)
      {
        String str = this.d[n];
        if (str != null)
        {
          m++;
          k += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
        }
      }
      // Field 4's tag fits in one byte, so each non-null string adds one tag byte. For example,
      // "ab" and "c" give 3 + 2 payload bytes (length prefix plus chars) and 2 tag bytes, 7 in
      // all. Null entries count in neither sum, matching writeTo.
      j = j + k + m * 1;
    }
    return j;
  }
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    for (;;)
    {
      int tag = input.readTag();
      switch (tag)
      {
      // An unrecognized tag is skipped. If the skip returns false, control falls through to case 0
      // and the message is returned as parsed so far, just as at end of input.
      default: 
        if (WireFormatNano.parseUnknownField(input, tag)) {
          break;
        }
      case 0: 
        return this;
      case 8: 
        int i = input.readInt32();
        // Only values 0..6 are accepted; anything else is ignored.
        switch (i)
        {
        case 0: 
        case 1: 
        case 2: 
        case 3: 
        case 4: 
        case 5: 
        case 6: 
          // A value outside 0..6 leaves a holding whatever it held before this read.
          this.a = Integer.valueOf(i);
          break;
        }
        break;
      case 18: 
        this.b = input.readString();
        break;
      case 24: 
        this.c = input.readBool();
        break;
      case 34: 
        // Counts the back-to-back field-4 tags ahead so the array grows once; existing strings
        // stay at the front and new ones follow.
        int j = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
        int k;
        if (this.d == null) {
          k = 0;
        } else {
          k = this.d.length;
        }
        String[] values = new String[k + j];
        if (k != 0) {
          System.arraycopy(this.d, 0, values, 0, k);
        }
        int m = k;
        // Every string but the last is followed by readTag to consume the next repeated tag. The
        // last is read after the loop so the tag that follows it is left for the outer switch.
        for (; m < -1 + values.length; m++)
        {
          values[m] = input.readString();
          input.readTag();
        }
        values[m] = input.readString();
        this.d = values;
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.a != null) {
      output.writeInt32(1, this.a.intValue());
    }
    if (this.b != null) {
      output.writeString(2, this.b);
    }
    if (this.c != null) {
      output.writeBool(3, this.c.booleanValue());
    }
    if ((this.d != null) && (this.d.length > 0)) {
      for (int i = 0; i < this.d.length; i++)
      {
        String str = this.d[i];
        if (str != null) {
          output.writeString(4, str);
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
    if (!(obj instanceof adv)) {
      return false;
    }
    adv other = (adv)obj;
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
    return InternalNano.equals(this.d, other.d);
  }
  
  @Override
  public final int hashCode()
  {
    // Seeds with the class name, then adds each field and multiplies by 31; a null field adds 0.
    int i = 31 * (527 + getClass().getName().hashCode());
    int j;
    if (this.a == null) {
      j = 0;
    } else {
      j = this.a.intValue();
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
    return 31 * (i1 + n) + InternalNano.hashCode(this.d);
  }
}
