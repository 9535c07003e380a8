/*
 * Wraps a list of aef messages stored under repeated field 1, and reads, sizes, writes, compares
 * and hashes that list as a protocol buffer nano message. The list starts as the shared empty
 * array from aef.b(). Parsing appends to the list rather than replacing it, so several runs of
 * field 1 in the input all end up in one array.
 */
package com.google.android.gms.b;

import com.google.protobuf.nano.*;

import java.io.IOException;

public final class aee extends MessageNano {
   /**
    * Starts as the zero-length array shared through aef.b(), not null. It is replaced by a fresh
    * array the first time mergeFrom reads field 1.
    */
   public aef[] a = aef.b();

   public aee() {
      this.cachedSize = -1;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         // A tag of 0 means the input has ended.
         case 0:
            return this;
         case 10:
            // Grow the repeated field and read the new elements into it.
            int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int length;
            if(this.a == null) {
               length = 0;
            } else {
               length = this.a.length;
            }

            aef[] merged = new aef[count + length];
            if(length != 0) {
               // Earlier elements are copied first, so a second run of field 1 in the input adds
               // to the list instead of replacing it.
               System.arraycopy(this.a, 0, merged, 0, length);
            }

            int index;
            // getRepeatedFieldArrayLength counts the consecutive elements tagged 10 and leaves the
            // input at the first one. Every element but the last is read and then followed by
            // readTag, which consumes the next element's tag. The last element is read without
            // that call, so the outer loop reads whatever tag follows. Example: 2 existing
            // elements and 3 incoming give a 5-slot array; indices 2 and 3 are read with a tag,
            // index 4 without.
            for(index = length; index < merged.length - 1; ++index) {
               merged[index] = new aef();
               input.readMessage(merged[index]);
               input.readTag();
            }

            merged[index] = new aef();
            input.readMessage(merged[index]);
            this.a = merged;
            break;
         default:
            // Unknown fields are skipped; an end-group tag stops parsing.
            if(!WireFormatNano.parseUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      int result = size;
      if(this.a != null) {
         result = size;
         if(this.a.length > 0) {
            for(int index = 0; index < this.a.length; ++index) {
               MessageNano element = this.a[index];
               result = size;
               // Null elements add no bytes, matching writeTo, which skips them when writing.
               if(element != null) {
                  result = size + CodedOutputByteBufferNano.computeMessageSize(1, element);
               }

               size = result;
            }

            result = size;
         }
      }

      return result;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(this.a != null && this.a.length > 0) {
         for(int index = 0; index < this.a.length; ++index) {
            MessageNano element = this.a[index];
            if(element != null) {
               output.writeMessage(1, element);
            }
         }
      }

      super.writeTo(output);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         if(!(other instanceof aee)) {
            result = false;
         } else {
            result = InternalNano.equals(this.a, ((aee)other).a);
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Uses the same 527-based seed as the other messages, combined with InternalNano's hash of
      // the array, so it stays consistent with equals.
      return 31 * (527 + this.getClass().getName().hashCode()) + InternalNano.hashCode(this.a);
   }
}
