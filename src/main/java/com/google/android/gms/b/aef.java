/*
 * Defines a protocol buffer nano message with twenty-nine optional scalar fields (32- and 64-bit
 * integers, strings and booleans) and three repeated message fields: aec at field 2, aeh at field
 * 3 and aeb at field 29. Scalars are boxed, and null means absent. The three arrays start as each
 * type's shared empty array and grow only by appending during mergeFrom. computeSerializedSize and
 * writeTo visit fields in field-number order, and mergeFrom dispatches on the wire tag. equals and
 * hashCode visit fields in declaration order, so g (field 26) comes between f and h there, but
 * after y when sizing and writing.
 */
package com.google.android.gms.b;

import com.google.protobuf.nano.*;

import java.io.IOException;

public final class aef extends MessageNano {
   /**
    * Zero-length aef array returned to every caller of b(), including aee's initial list.
    */
   private static volatile aef[] G;
   public Integer a = null;
   /**
    * Field 2. Starts as aec's shared empty array rather than null; c (field 3) and A (field 29)
    * follow the same rule.
    */
   public aec[] b;
   public aeh[] c;
   public Long d = null;
   public Long e = null;
   public Long f = null;
   /**
    * Field 26, although it is declared between f (field 6) and h (field 7).
    */
   public Long g = null;
   /**
    * Field 7.
    */
   public Long h = null;
   public String i = null;
   public String j = null;
   public String k = null;
   public String l = null;
   public Integer m = null;
   public String n = null;
   public String o = null;
   public String p = null;
   public Long q = null;
   public Long r = null;
   public String s = null;
   public Boolean t = null;
   public String u = null;
   public Long v = null;
   public Integer w = null;
   public String x = null;
   public String y = null;
   public Boolean z = null;
   public aeb[] A;
   public String B = null;
   public Integer C = null;
   public Integer D = null;
   public Integer E = null;
   public String F = null;

   public aef() {
      // The repeated fields start as shared empty arrays, so readers get a non-null array until
      // someone assigns null explicitly.
      this.b = aec.b();
      this.c = aeh.b();
      this.A = aeb.b();
      this.cachedSize = -1;
   }

   @Override
   protected final int computeSerializedSize() {
      // size and result take turns as the running total: each block starts from whichever one
      // holds the latest sum and leaves its new sum in the other. Example: result = base + the
      // int32 size of a when a is set, then size = result before the block for b.
      int size = super.computeSerializedSize();
      int result = size;
      if(this.a != null) {
         result = size + CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
      }

      size = result;
      int index;
      MessageNano element;
      if(this.b != null) {
         size = result;
         if(this.b.length > 0) {
            // The loop update result = size carries each element's total forward, and null
            // elements leave it unchanged. Example: two non-null elements of 5 encoded bytes each,
            // with a one-byte tag and a one-byte length prefix, add 2 * (1 + 1 + 5) = 14.
            for(index = 0; index < this.b.length; result = size) {
               element = this.b[index];
               size = result;
               if(element != null) {
                  size = result + CodedOutputByteBufferNano.computeMessageSize(2, element);
               }

               ++index;
            }

            size = result;
         }
      }

      // Same accumulation for field 3, but here result holds the per-element total and size
      // carries it forward.
      if(this.c != null && this.c.length > 0) {
         for(index = 0; index < this.c.length; size = result) {
            element = this.c[index];
            result = size;
            if(element != null) {
               result = size + CodedOutputByteBufferNano.computeMessageSize(3, element);
            }

            ++index;
         }
      }

      if(this.d != null) {
         // int64 is a varint. Negative values take ten bytes, which computeInt64Size counts.
         size += CodedOutputByteBufferNano.computeInt64Size(4, this.d.longValue());
      }

      if(this.e != null) {
         size += CodedOutputByteBufferNano.computeInt64Size(5, this.e.longValue());
      }

      if(this.f != null) {
         size += CodedOutputByteBufferNano.computeInt64Size(6, this.f.longValue());
      }

      // Field 7 is sized from h. g, field 26, is sized later so the order matches writeTo.
      if(this.h != null) {
         size += CodedOutputByteBufferNano.computeInt64Size(7, this.h.longValue());
      }

      if(this.i != null) {
         size += CodedOutputByteBufferNano.computeStringSize(8, this.i);
      }

      if(this.j != null) {
         size += CodedOutputByteBufferNano.computeStringSize(9, this.j);
      }

      if(this.k != null) {
         size += CodedOutputByteBufferNano.computeStringSize(10, this.k);
      }

      if(this.l != null) {
         size += CodedOutputByteBufferNano.computeStringSize(11, this.l);
      }

      if(this.m != null) {
         size += CodedOutputByteBufferNano.computeInt32Size(12, this.m.intValue());
      }

      if(this.n != null) {
         size += CodedOutputByteBufferNano.computeStringSize(13, this.n);
      }

      if(this.o != null) {
         size += CodedOutputByteBufferNano.computeStringSize(14, this.o);
      }

      if(this.p != null) {
         // Field 16's tag, 130, is above 127 and so needs two varint bytes. computeStringSize
         // includes that in its result.
         size += CodedOutputByteBufferNano.computeStringSize(16, this.p);
      }

      if(this.q != null) {
         size += CodedOutputByteBufferNano.computeInt64Size(17, this.q.longValue());
      }

      if(this.r != null) {
         size += CodedOutputByteBufferNano.computeInt64Size(18, this.r.longValue());
      }

      if(this.s != null) {
         size += CodedOutputByteBufferNano.computeStringSize(19, this.s);
      }

      if(this.t != null) {
         this.t.booleanValue();
         // A bool is a single varint byte, 0 or 1, after its tag, which takes two bytes for field
         // 20.
         size += CodedOutputByteBufferNano.computeTagSize(20) + 1;
      }

      if(this.u != null) {
         size += CodedOutputByteBufferNano.computeStringSize(21, this.u);
      }

      if(this.v != null) {
         size += CodedOutputByteBufferNano.computeInt64Size(22, this.v.longValue());
      }

      if(this.w != null) {
         size += CodedOutputByteBufferNano.computeInt32Size(23, this.w.intValue());
      }

      if(this.x != null) {
         size += CodedOutputByteBufferNano.computeStringSize(24, this.x);
      }

      if(this.y != null) {
         size += CodedOutputByteBufferNano.computeStringSize(25, this.y);
      }

      if(this.g != null) {
         size += CodedOutputByteBufferNano.computeInt64Size(26, this.g.longValue());
      }

      if(this.z != null) {
         this.z.booleanValue();
         size += CodedOutputByteBufferNano.computeTagSize(28) + 1;
      }

      // From here the two totals swap roles on every block; the value finally returned in size
      // includes every block before it.
      result = size;
      if(this.A != null) {
         result = size;
         if(this.A.length > 0) {
            for(index = 0; index < this.A.length; size = result) {
               element = this.A[index];
               result = size;
               if(element != null) {
                  result = size + CodedOutputByteBufferNano.computeMessageSize(29, element);
               }

               ++index;
            }

            result = size;
         }
      }

      size = result;
      if(this.B != null) {
         // Fields 30 to 34 also have two-byte tags, and the compute calls count them.
         size = result + CodedOutputByteBufferNano.computeStringSize(30, this.B);
      }

      result = size;
      if(this.C != null) {
         result = size + CodedOutputByteBufferNano.computeInt32Size(31, this.C.intValue());
      }

      size = result;
      if(this.D != null) {
         size = result + CodedOutputByteBufferNano.computeInt32Size(32, this.D.intValue());
      }

      result = size;
      if(this.E != null) {
         result = size + CodedOutputByteBufferNano.computeInt32Size(33, this.E.intValue());
      }

      size = result;
      if(this.F != null) {
         size = result + CodedOutputByteBufferNano.computeStringSize(34, this.F);
      }

      return size;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         // Each case is field number << 3 | wire type: 8 is field 1 as a varint, and 18 is field 2
         // length-delimited. Tags from 130 up (fields 16 and above) take two varint bytes on the
         // wire, but readTag returns the full value.
         case 8:
            this.a = input.readInt32();
            break;
         case 18:
            // Grow the repeated field and read the new elements into it.
            int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int length;
            if(this.b == null) {
               length = 0;
            } else {
               length = this.b.length;
            }

            // Existing elements are kept at the front, so separate runs of field 2 in the input
            // accumulate.
            aec[] mergedB = new aec[count + length];
            if(length != 0) {
               System.arraycopy(this.b, 0, mergedB, 0, length);
            }

            // count is reused as the write index. It runs from the old length up to the last slot,
            // and that slot is filled after the loop without reading another tag, which leaves the
            // next tag for the outer readTag.
            for(count = length; count < mergedB.length - 1; ++count) {
               mergedB[count] = new aec();
               input.readMessage(mergedB[count]);
               input.readTag();
            }

            mergedB[count] = new aec();
            input.readMessage(mergedB[count]);
            this.b = mergedB;
            break;
         case 26:
            // Same append-and-read pattern as field 2, here for aeh elements.
            count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            if(this.c == null) {
               length = 0;
            } else {
               length = this.c.length;
            }

            aeh[] mergedC = new aeh[count + length];
            if(length != 0) {
               System.arraycopy(this.c, 0, mergedC, 0, length);
            }

            for(count = length; count < mergedC.length - 1; ++count) {
               mergedC[count] = new aeh();
               input.readMessage(mergedC[count]);
               input.readTag();
            }

            mergedC[count] = new aeh();
            input.readMessage(mergedC[count]);
            this.c = mergedC;
            break;
         case 32:
            this.d = Long.valueOf(input.readInt64());
            break;
         case 40:
            this.e = Long.valueOf(input.readInt64());
            break;
         case 48:
            this.f = Long.valueOf(input.readInt64());
            break;
         // Tag 56 is field 7 and fills h, not g.
         case 56:
            this.h = Long.valueOf(input.readInt64());
            break;
         case 66:
            this.i = input.readString();
            break;
         case 74:
            this.j = input.readString();
            break;
         case 82:
            this.k = input.readString();
            break;
         case 90:
            this.l = input.readString();
            break;
         case 96:
            this.m = input.readInt32();
            break;
         case 106:
            this.n = input.readString();
            break;
         case 114:
            this.o = input.readString();
            break;
         case 130:
            this.p = input.readString();
            break;
         case 136:
            this.q = Long.valueOf(input.readInt64());
            break;
         case 144:
            this.r = Long.valueOf(input.readInt64());
            break;
         case 154:
            this.s = input.readString();
            break;
         case 160:
            // readBool treats any non-zero varint as true.
            this.t = input.readBool();
            break;
         case 170:
            this.u = input.readString();
            break;
         case 176:
            this.v = Long.valueOf(input.readInt64());
            break;
         case 184:
            this.w = input.readInt32();
            break;
         case 194:
            this.x = input.readString();
            break;
         case 202:
            this.y = input.readString();
            break;
         // Tag 208 is field 26, which is stored in g.
         case 208:
            this.g = Long.valueOf(input.readInt64());
            break;
         case 224:
            this.z = input.readBool();
            break;
         case 234:
            // Field 29 (tag 234 = 29 << 3 | 2) appends aeb elements the same way as fields 2 and
            // 3.
            count = WireFormatNano.getRepeatedFieldArrayLength(input, 234);
            if(this.A == null) {
               length = 0;
            } else {
               length = this.A.length;
            }

            aeb[] mergedA = new aeb[count + length];
            if(length != 0) {
               System.arraycopy(this.A, 0, mergedA, 0, length);
            }

            for(count = length; count < mergedA.length - 1; ++count) {
               mergedA[count] = new aeb();
               input.readMessage(mergedA[count]);
               input.readTag();
            }

            mergedA[count] = new aeb();
            input.readMessage(mergedA[count]);
            this.A = mergedA;
            break;
         case 242:
            this.B = input.readString();
            break;
         case 248:
            this.C = input.readInt32();
            break;
         case 256:
            this.D = input.readInt32();
            break;
         case 264:
            this.E = input.readInt32();
            break;
         case 274:
            this.F = input.readString();
            break;
         // Field numbers 15 and 27 have no case here, so like any other unlisted tag they are
         // skipped; an end-group tag ends the message.
         default:
            if(!WireFormatNano.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   // Shared empty array, created lazily.
   public static aef[] b() {
      // Double-checked creation: the unlocked read skips the lock once the array exists, and the
      // second check under the shared nano lock stops two threads from each creating an array.
      if(G == null) {
         Object lock = InternalNano.LAZY_INIT_LOCK;
         synchronized(lock) {
            if(G == null) {
               G = new aef[0];
            }
         }
      }

      return G;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Writes fields in ascending field-number order, the same order computeSerializedSize sizes
      // them. Null fields are left out entirely.
      if(this.a != null) {
         output.writeInt32(1, this.a.intValue());
      }

      int index;
      MessageNano element;
      // Null elements inside a repeated array are skipped, in step with the size computation,
      // which also leaves them out.
      if(this.b != null && this.b.length > 0) {
         for(index = 0; index < this.b.length; ++index) {
            element = this.b[index];
            if(element != null) {
               output.writeMessage(2, element);
            }
         }
      }

      if(this.c != null && this.c.length > 0) {
         for(index = 0; index < this.c.length; ++index) {
            element = this.c[index];
            if(element != null) {
               output.writeMessage(3, element);
            }
         }
      }

      if(this.d != null) {
         output.writeInt64(4, this.d.longValue());
      }

      if(this.e != null) {
         output.writeInt64(5, this.e.longValue());
      }

      if(this.f != null) {
         output.writeInt64(6, this.f.longValue());
      }

      // Field 7 is written from h; g is written as field 26 further down.
      if(this.h != null) {
         output.writeInt64(7, this.h.longValue());
      }

      if(this.i != null) {
         output.writeString(8, this.i);
      }

      if(this.j != null) {
         output.writeString(9, this.j);
      }

      if(this.k != null) {
         output.writeString(10, this.k);
      }

      if(this.l != null) {
         output.writeString(11, this.l);
      }

      if(this.m != null) {
         output.writeInt32(12, this.m.intValue());
      }

      if(this.n != null) {
         output.writeString(13, this.n);
      }

      if(this.o != null) {
         output.writeString(14, this.o);
      }

      if(this.p != null) {
         output.writeString(16, this.p);
      }

      if(this.q != null) {
         output.writeInt64(17, this.q.longValue());
      }

      if(this.r != null) {
         output.writeInt64(18, this.r.longValue());
      }

      if(this.s != null) {
         output.writeString(19, this.s);
      }

      if(this.t != null) {
         output.writeBool(20, this.t.booleanValue());
      }

      if(this.u != null) {
         output.writeString(21, this.u);
      }

      if(this.v != null) {
         output.writeInt64(22, this.v.longValue());
      }

      if(this.w != null) {
         output.writeInt32(23, this.w.intValue());
      }

      if(this.x != null) {
         output.writeString(24, this.x);
      }

      if(this.y != null) {
         output.writeString(25, this.y);
      }

      if(this.g != null) {
         output.writeInt64(26, this.g.longValue());
      }

      if(this.z != null) {
         output.writeBool(28, this.z.booleanValue());
      }

      if(this.A != null && this.A.length > 0) {
         for(index = 0; index < this.A.length; ++index) {
            element = this.A[index];
            if(element != null) {
               output.writeMessage(29, element);
            }
         }
      }

      if(this.B != null) {
         output.writeString(30, this.B);
      }

      if(this.C != null) {
         output.writeInt32(31, this.C.intValue());
      }

      if(this.D != null) {
         output.writeInt32(32, this.D.intValue());
      }

      if(this.E != null) {
         output.writeInt32(33, this.E.intValue());
      }

      if(this.F != null) {
         output.writeString(34, this.F);
      }

      super.writeTo(output);
   }

   @Override
   public final boolean equals(Object other) {
      // Returns false at the first field that differs. Scalars use null-aware equals, and the
      // repeated arrays go through InternalNano.equals. Fields are compared in declaration order.
      boolean result = true;
      if(other != this) {
         if(!(other instanceof aef)) {
            result = false;
         } else {
            aef that = (aef)other;
            if(this.a == null) {
               if(that.a != null) {
                  return false;
               }
            } else if(!this.a.equals(that.a)) {
               return false;
            }

            // Arrays are compared element by element through InternalNano, not by reference, so
            // two separately parsed messages can be equal.
            if(!InternalNano.equals(this.b, that.b)) {
               return false;
            }

            if(!InternalNano.equals(this.c, that.c)) {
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
                  return false;
               }
            } else if(!this.e.equals(that.e)) {
               return false;
            }

            if(this.f == null) {
               if(that.f != null) {
                  return false;
               }
            } else if(!this.f.equals(that.f)) {
               return false;
            }

            if(this.g == null) {
               if(that.g != null) {
                  return false;
               }
            } else if(!this.g.equals(that.g)) {
               return false;
            }

            if(this.h == null) {
               if(that.h != null) {
                  return false;
               }
            } else if(!this.h.equals(that.h)) {
               return false;
            }

            if(this.i == null) {
               if(that.i != null) {
                  return false;
               }
            } else if(!this.i.equals(that.i)) {
               return false;
            }

            if(this.j == null) {
               if(that.j != null) {
                  return false;
               }
            } else if(!this.j.equals(that.j)) {
               return false;
            }

            if(this.k == null) {
               if(that.k != null) {
                  return false;
               }
            } else if(!this.k.equals(that.k)) {
               return false;
            }

            if(this.l == null) {
               if(that.l != null) {
                  return false;
               }
            } else if(!this.l.equals(that.l)) {
               return false;
            }

            if(this.m == null) {
               if(that.m != null) {
                  return false;
               }
            } else if(!this.m.equals(that.m)) {
               return false;
            }

            if(this.n == null) {
               if(that.n != null) {
                  return false;
               }
            } else if(!this.n.equals(that.n)) {
               return false;
            }

            if(this.o == null) {
               if(that.o != null) {
                  return false;
               }
            } else if(!this.o.equals(that.o)) {
               return false;
            }

            if(this.p == null) {
               if(that.p != null) {
                  return false;
               }
            } else if(!this.p.equals(that.p)) {
               return false;
            }

            if(this.q == null) {
               if(that.q != null) {
                  return false;
               }
            } else if(!this.q.equals(that.q)) {
               return false;
            }

            if(this.r == null) {
               if(that.r != null) {
                  return false;
               }
            } else if(!this.r.equals(that.r)) {
               return false;
            }

            if(this.s == null) {
               if(that.s != null) {
                  return false;
               }
            } else if(!this.s.equals(that.s)) {
               return false;
            }

            if(this.t == null) {
               if(that.t != null) {
                  return false;
               }
            } else if(!this.t.equals(that.t)) {
               return false;
            }

            if(this.u == null) {
               if(that.u != null) {
                  return false;
               }
            } else if(!this.u.equals(that.u)) {
               return false;
            }

            if(this.v == null) {
               if(that.v != null) {
                  return false;
               }
            } else if(!this.v.equals(that.v)) {
               return false;
            }

            if(this.w == null) {
               if(that.w != null) {
                  return false;
               }
            } else if(!this.w.equals(that.w)) {
               return false;
            }

            if(this.x == null) {
               if(that.x != null) {
                  return false;
               }
            } else if(!this.x.equals(that.x)) {
               return false;
            }

            if(this.y == null) {
               if(that.y != null) {
                  return false;
               }
            } else if(!this.y.equals(that.y)) {
               return false;
            }

            if(this.z == null) {
               if(that.z != null) {
                  return false;
               }
            } else if(!this.z.equals(that.z)) {
               return false;
            }

            // A uses the same element-wise comparison as b and c.
            if(!InternalNano.equals(this.A, that.A)) {
               return false;
            }

            if(this.B == null) {
               if(that.B != null) {
                  return false;
               }
            } else if(!this.B.equals(that.B)) {
               return false;
            }

            if(this.C == null) {
               if(that.C != null) {
                  return false;
               }
            } else if(!this.C.equals(that.C)) {
               return false;
            }

            if(this.D == null) {
               if(that.D != null) {
                  return false;
               }
            } else if(!this.D.equals(that.D)) {
               return false;
            }

            if(this.E == null) {
               if(that.E != null) {
                  return false;
               }
            } else if(!this.E.equals(that.E)) {
               return false;
            }

            // The final field sets result instead of returning, so true comes back only when every
            // earlier field matched and F matches too.
            if(this.F == null) {
               if(that.F != null) {
                  result = false;
               }
            } else {
               result = this.F.equals(that.F);
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int nullHash = 0;
      // Seeds with 527 (17 * 31) plus the class-name hash, times 31. Each field in declaration
      // order is then folded in as running = 31 * (running + fieldHash), with 0 for a null scalar
      // and InternalNano.hashCode for b, c and A.
      int result = 31 * (527 + this.getClass().getName().hashCode());
      int hash;
      if(this.a == null) {
         hash = 0;
      } else {
         hash = this.a.hashCode();
      }

      // Folds in a, then the array hashes of b and c, in one nested expression; the nesting gives
      // the same value as three separate steps.
      result = 31 * (31 * (31 * (result + hash) + InternalNano.hashCode(this.b)) + InternalNano.hashCode(this.c));
      int fieldHash;
      if(this.d == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.d.hashCode();
      }

      result = 31 * (result + fieldHash);
      if(this.e == null) {
         hash = 0;
      } else {
         hash = this.e.hashCode();
      }

      // From here hash carries the running total through e and f; the ternaries compute the same
      // per-field values as the if blocks.
      hash = 31 * (31 * (result + hash) + (this.f == null?0:this.f.hashCode()));
      int partial;
      if(this.g == null) {
         partial = 0;
      } else {
         partial = this.g.hashCode();
      }

      // g is folded in before h, following declaration order, even though h is field 7 and g is
      // field 26. Reordering these steps would change every hash value but not which objects are
      // equal.
      partial = 31 * (31 * (hash + partial) + (this.h == null?0:this.h.hashCode()));
      if(this.i == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.i.hashCode();
      }

      // Folds in i, then j, k, l and m, each step multiplying the running total by 31.
      partial = 31 * (31 * (31 * (31 * (31 * (partial + fieldHash) + (this.j == null?0:this.j.hashCode())) + (this.k == null?0:this.k.hashCode())) + (this.l == null?0:this.l.hashCode())) + (this.m == null?0:this.m.hashCode()));
      if(this.n == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.n.hashCode();
      }

      partial = 31 * (31 * (partial + fieldHash) + (this.o == null?0:this.o.hashCode()));
      if(this.p == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.p.hashCode();
      }

      partial = 31 * (31 * (31 * (partial + fieldHash) + (this.q == null?0:this.q.hashCode())) + (this.r == null?0:this.r.hashCode()));
      if(this.s == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.s.hashCode();
      }

      partial = 31 * (31 * (31 * (partial + fieldHash) + (this.t == null?0:this.t.hashCode())) + (this.u == null?0:this.u.hashCode()));
      if(this.v == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.v.hashCode();
      }

      // The names hash, partial and fieldHash only swap roles as holders of the running total;
      // each step is still 31 * (previous + field hash).
      hash = 31 * (31 * (partial + fieldHash) + (this.w == null?0:this.w.hashCode()));
      if(this.x == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.x.hashCode();
      }

      hash = 31 * (hash + fieldHash);
      if(this.y == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.y.hashCode();
      }

      // Folds in y, z, the array hash of A, then B and C.
      result = 31 * (31 * (31 * (31 * (31 * (hash + fieldHash) + (this.z == null?0:this.z.hashCode())) + InternalNano.hashCode(this.A)) + (this.B == null?0:this.B.hashCode())) + (this.C == null?0:this.C.hashCode()));
      if(this.D == null) {
         hash = 0;
      } else {
         hash = this.D.hashCode();
      }

      hash = 31 * (result + hash);
      if(this.E == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.E.hashCode();
      }

      // E is folded in with a final multiply, and F is then added without one, so the result is 31
      // * (running + E) + F.
      fieldHash = 31 * (hash + fieldHash);
      hash = nullHash;
      if(this.F != null) {
         hash = this.F.hashCode();
      }

      return fieldHash + hash;
   }
}
