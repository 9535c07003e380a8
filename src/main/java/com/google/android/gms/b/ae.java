/*
 * Abstract base for generated messages that keeps fields it cannot parse instead of dropping them.
 * storeUnknownField skips a field in the input and copies the skipped bytes. It pairs them with
 * their tag in an am and adds that to the ah bucket stored in U under the field number, creating U
 * and the bucket on first use. computeSerializedSize sums a() over U's entries, and writeTo passes
 * the output to each entry. clone hands this object and the copy to ai.a.
 */
package com.google.android.gms.b;

import com.google.protobuf.nano.*;

import java.io.IOException;

public abstract class ae<M extends ae<M>>
  extends MessageNano
  implements Cloneable
{
  public ag U;
  
  // Keeps the raw bytes of a field this message does not know, grouped by field number.
  public final boolean storeUnknownField(CodedInputByteBufferNano input, int tag)
    throws IOException
  {
    // The start position is taken first so the skipped length is the position difference after
    // skipField; a false skip returns false and leaves U untouched.
    int start = input.getPosition();
    if (!input.skipField(tag)) {
      return false;
    }
    int fieldNumber = WireFormatNano.getTagFieldNumber(tag);
    int length = input.getPosition() - start;
    byte[] bytes;
    // A zero-length skip uses the shared empty byte array instead of copying.
    if (length == 0)
    {
      bytes = WireFormatNano.EMPTY_BYTES;
    }
    else
    {
      bytes = input.getData(start, length);
    }
    am value = new am(tag, bytes);
    ah bucket;
    if (this.U == null)
    {
      this.U = new ag();
      bucket = null;
    }
    else
    {
      ag fields = this.U;
      int index = fields.c(fieldNumber);
      // A slot found for the number that holds the ag.a marker is treated as having no bucket.
      if ((index >= 0) && (fields.d[index] != ag.a)) {
        bucket = fields.d[index];
      } else {
        bucket = null;
      }
    }
    if (bucket == null)
    {
      bucket = new ah();
      ag fields = this.U;
      int index = fields.c(fieldNumber);
      if (index >= 0)
      {
        fields.d[index] = bucket;
      }
      else
      {
        // A negative index is complemented to get the position the number should take; for
        // example, -3 gives 2.
        int insertAt = ~index;
        // A position inside the used range that holds the ag.a marker is reused in place, with no
        // shifting.
        if ((insertAt < fields.e) && (fields.d[insertAt] == ag.a))
        {
          fields.c[insertAt] = fieldNumber;
          fields.d[insertAt] = bucket;
        }
        else
        {
          // When the b flag is set and the arrays are full, a() runs first and the insert position
          // is looked up again after it.
          if ((fields.b) && (fields.e >= fields.c.length))
          {
            fields.a();
            insertAt = ~fields.c(fieldNumber);
          }
          if (fields.e >= fields.c.length)
          {
            int capacity = ag.b(fields.e + 1);
            int[] keys = new int[capacity];
            ah[] buckets = new ah[capacity];
            System.arraycopy(fields.c, 0, keys, 0, fields.c.length);
            System.arraycopy(fields.d, 0, buckets, 0, fields.d.length);
            fields.c = keys;
            fields.d = buckets;
          }
          // Shifts the entries from insertAt onward right by one so the keys keep their order
          // before the new one is placed.
          if (fields.e - insertAt != 0)
          {
            System.arraycopy(fields.c, insertAt, fields.c, insertAt + 1, fields.e - insertAt);
            System.arraycopy(fields.d, insertAt, fields.d, insertAt + 1, fields.e - insertAt);
          }
          fields.c[insertAt] = fieldNumber;
          fields.d[insertAt] = bucket;
          fields.e += 1;
        }
      }
    }
    bucket.a.add(value);
    return true;
  }
  
  @Override
  public ae clone()
    throws CloneNotSupportedException
  {
    ae copy = (ae)super.clone();
    ai.a(this, copy);
    return copy;
  }
  
  @Override
  protected int computeSerializedSize()
  {
    // Does not add a super size; the total is only what U's entries report, and 0 when U is null.
    int i = 0;
    if (this.U != null)
    {
      i = 0;
      for (int j = 0; j < this.U.b(); j++) {
        i += this.U.a(j).a();
      }
    }
    return i;
  }
  
  @Override
  public void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.U != null) {
      for (int i = 0; i < this.U.b(); i++) {
        this.U.a(i).a(output);
      }
    }
  }
}
