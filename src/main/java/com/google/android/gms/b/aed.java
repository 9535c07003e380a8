/*
 * Holds one protocol buffer nano message with five optional fields: two strings (fields 1 and 2),
 * a signed 64-bit integer (3), a float (4) and a double (5). A null field means absent.
 * computeSerializedSize and writeTo skip nulls, equals and hashCode treat two nulls as equal, and
 * mergeFrom sets a field only when its tag appears in the input. The field numbers in
 * computeSerializedSize and writeTo must agree with the tag cases in mergeFrom, or written bytes
 * will not parse back into the same fields.
 */
package com.google.android.gms.b;

import com.google.protobuf.nano.*;

import java.io.IOException;

public final class aed extends MessageNano {
   /**
    * Zero-length array handed out by b(). It is volatile so a thread reading it without the lock
    * sees the array once another thread has created it under the lock.
    */
   private static volatile aed[] f;
   public String a = null;
   public String b = null;
   public Long c = null;
   public Float d = null;
   public Double e = null;

   public aed() {
      // -1 marks the serialized size as not yet computed, so the base class computes it on first
      // request instead of trusting a stale value.
      this.cachedSize = -1;
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.a != null) {
         size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
      }

      if(this.b != null) {
         size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
      }

      if(this.c != null) {
         size += CodedOutputByteBufferNano.computeInt64Size(3, this.c.longValue());
      }

      if(this.d != null) {
         this.d.floatValue();
         // A float is encoded as fixed 32 bits, so it always costs its tag plus exactly 4 bytes,
         // whatever its value.
         size += CodedOutputByteBufferNano.computeTagSize(4) + 4;
      }

      if(this.e != null) {
         this.e.doubleValue();
         // A double is fixed 64 bits: its tag plus exactly 8 bytes.
         size += CodedOutputByteBufferNano.computeTagSize(5) + 8;
      }

      return size;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         // Each case value is a wire tag, the field number shifted left three bits and OR'd with
         // the wire type: 10 = 1<<3|2 (length-delimited), 24 = 3<<3|0 (varint), 37 = 4<<3|5
         // (fixed32), 41 = 5<<3|1 (fixed64).
         switch(tag) {
         // A tag of 0 means the input is exhausted, so the message is complete.
         case 0:
            return this;
         case 10:
            this.a = input.readString();
            continue;
         case 18:
            this.b = input.readString();
            continue;
         case 24:
            this.c = Long.valueOf(input.readInt64());
            continue;
         // The float arrives as its raw little-endian bit pattern and is rebuilt with
         // intBitsToFloat, matching the fixed 4 bytes counted when sizing.
         case 37:
            this.d = Float.valueOf(Float.intBitsToFloat(input.readRawLittleEndian32()));
            continue;
         case 41:
            this.e = Double.valueOf(Double.longBitsToDouble(input.readRawLittleEndian64()));
            continue;
         default:
            // Unknown tags are skipped. parseUnknownField returns false on an end-group tag, which
            // ends this message.
            if(!WireFormatNano.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   // Shared empty array, created lazily.
   public static aed[] b() {
      if(f == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if(f == null) {
               f = new aed[0];
            }
         }
      }

      return f;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.a != null) {
         output.writeString(1, this.a);
      }

      if(this.b != null) {
         output.writeString(2, this.b);
      }

      if(this.c != null) {
         output.writeInt64(3, this.c.longValue());
      }

      if(this.d != null) {
         output.writeFloat(4, this.d.floatValue());
      }

      if(this.e != null) {
         output.writeDouble(5, this.e.doubleValue());
      }

      super.writeTo(output);
   }

   @Override
   public final boolean equals(Object other) {
      // Compares the five fields in order, with two nulls counting as equal and a null never equal
      // to a set value. The last field sets result instead of returning directly.
      boolean result = true;
      if(other != this) {
         if(!(other instanceof aed)) {
            result = false;
         } else {
            aed that = (aed)other;
            if(this.a == null) {
               if(that.a != null) {
                  return false;
               }
            } else if(!this.a.equals(that.a)) {
               return false;
            }

            if(this.b == null) {
               if(that.b != null) {
                  return false;
               }
            } else if(!this.b.equals(that.b)) {
               return false;
            }

            if(this.c == null) {
               if(that.c != null) {
                  return false;
               }
            } else if(!this.c.equals(that.c)) {
               return false;
            }

            if(this.d == null) {
               if(that.d != null) {
                  return false;
               }
            } else if(!this.d.equals(that.d)) {
               return false;
            }

            if(this.e == null) {
               if(that.e != null) {
                  result = false;
               }
            } else {
               result = this.e.equals(that.e);
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      byte nullHash = 0;
      // Seeds with 527 (17 * 31) plus the class-name hash, then for each field in order multiplies
      // by 31 and adds that field's hash, using 0 for null. Objects that are equal under equals
      // therefore get the same hash.
      int classHash = 31 * (527 + this.getClass().getName().hashCode());
      int fieldHash;
      if(this.a == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.a.hashCode();
      }

      int result = 31 * (classHash + fieldHash);
      if(this.b == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.b.hashCode();
      }

      result = 31 * (result + fieldHash);
      if(this.c == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.c.hashCode();
      }

      result = 31 * (result + fieldHash);
      if(this.d == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.d.hashCode();
      }

      result = 31 * (result + fieldHash);
      fieldHash = nullHash;
      if(this.e != null) {
         fieldHash = this.e.hashCode();
      }

      return result + fieldHash;
   }
}
