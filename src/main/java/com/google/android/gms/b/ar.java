/*
 * Holds a message with a byte string in a (field 1), repeated byte strings in b (field 2) and a
 * boolean in c (field 3). mergeFrom replaces a and c but appends to b. writeTo skips an empty a,
 * null entries of b and a false c, and computeSerializedSize counts exactly those same bytes.
 * equals compares a by content, b element by element, then c and U.
 */
package com.google.android.gms.b;

import com.google.protobuf.nano.*;

import java.io.IOException;
import java.util.Arrays;

public final class ar extends ae<ar> {
    public byte[] a;
    public byte[][] b;
    public boolean c;

    public ar() {
        this.a = WireFormatNano.EMPTY_BYTES;
        this.b = WireFormatNano.EMPTY_BYTES_ARRAY;
        this.c = false;
        U = null;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            int length;
            int index;
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.a = input.readBytes();
                    continue;
                case 18:
                    // Counts the consecutive tag-18 entries, copies the existing b, then reads
                    // each one with readTag in between, leaving the last one's following tag for
                    // the outer loop.
                    length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    index = this.b == null ? 0 : this.b.length;
                    byte[][] arrays = new byte[(length + index)][];
                    if (index != 0) {
                        System.arraycopy(this.b, 0, arrays, 0, index);
                    }
                    while (index < arrays.length - 1) {
                        arrays[index] = input.readBytes();
                        input.readTag();
                        index++;
                    }
                    arrays[index] = input.readBytes();
                    this.b = arrays;
                    continue;
                case 24:
                    this.c = input.readBool();
                    continue;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // An a equal by content to the empty array is not written.
        if (!Arrays.equals(this.a, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, this.a);
        }
        if (this.b != null && this.b.length > 0) {
            for (int i2 = 0; i2 < this.b.length; i2++) {
                byte[] bytes = this.b[i2];
                if (bytes != null) {
                    output.writeBytes(2, bytes);
                }
            }
        }
        if (this.c) {
            output.writeBool(3, this.c);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int size = super.computeSerializedSize();
        if (!Arrays.equals(this.a, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, this.a);
        }
        if (this.b != null && this.b.length > 0) {
            int i2 = 0;
            for (int i3 = 0; i3 < this.b.length; i3++) {
                byte[] bytes = this.b[i3];
                if (bytes != null) {
                    i++;
                    i2 += CodedOutputByteBufferNano.computeBytesSizeNoTag(bytes);
                }
            }
            // Adds one tag byte for each non-null entry; for example, entries of 3 and 0 bytes
            // give (1+3)+(1+0) plus 2, which is 7.
            size = (size + i2) + i;
        }
        // A true bool is one varint byte after its tag; a false c is not written and adds nothing.
        return this.c ? size + (CodedOutputByteBufferNano.computeTagSize(3) + 1) : size;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof ar)) {
            result = false;
        } else if (Arrays.equals(this.a, ((ar) obj).a)) {
            if (InternalNano.equals(this.b, ((ar) obj).b)) {
                if (this.c != ((ar) obj).c) {
                    result = false;
                } else {
                    result = (this.U == null || this.U.c()) ? ((ar) obj).U == null || ((ar) obj).U.c() : this.U.equals(((ar) obj).U);
                }
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; U adds 0 when it
        // is null or c() is true, matching equals.
        return ((this.U == null || this.U.c()) ? 0 : this.U.hashCode()) + (((this.c ? 1231 : 1237) + ((((((getClass().getName().hashCode() + 527) * 31) + Arrays.hashCode(this.a)) * 31) + InternalNano.hashCode(this.b)) * 31)) * 31);
    }
}
