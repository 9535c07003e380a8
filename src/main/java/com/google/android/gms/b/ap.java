/*
 * Holds a protocol buffer message with four repeated fields: strings in a (field 1), strings in b
 * (field 2), 32-bit ints in c (field 3) and 64-bit ints in d (field 4). mergeFrom reads tags until
 * input ends or storeUnknownField returns false, and it appends each value to the existing arrays
 * rather than replacing them. writeTo emits every element unpacked, one tag per element.
 * computeSerializedSize mirrors that layout, so the two must change together. equals and hashCode
 * compare the four arrays by content and then U.
 */
package com.google.android.gms.b;

import com.google.protobuf.nano.*;

import java.io.IOException;

public final class ap extends ae<ap> {
    public String[] a;
    public String[] b;
    public int[] c;
    public long[] d;

    /**
     * Starts every array at the runtime's shared empty array rather than null, and sets cachedSize
     * to -1 to mark the size as not yet computed.
     */
    public ap() {
        a = WireFormatNano.EMPTY_STRING_ARRAY;
        b = WireFormatNano.EMPTY_STRING_ARRAY;
        c = WireFormatNano.EMPTY_INT_ARRAY;
        d = WireFormatNano.EMPTY_LONG_ARRAY;
        U = null;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            int length;
            int index;
            int limit;
            int position;
            int count;
            String[] strings;
            int[] ints;
            long[] longs;
            // Each tag is the field number shifted left three bits plus the wire type: 10 and 18
            // are fields 1 and 2 length-delimited, 24 and 32 are fields 3 and 4 as varints, and 26
            // and 34 are fields 3 and 4 packed.
            switch (tag) {
                // Tag 0 means the input is exhausted, and the break falls through to the return
                // below.
                case 0:
                    break;
                case 10:
                    // getRepeatedFieldArrayLength counts the consecutive tag-10 entries, including
                    // the one just read, so the array is sized once; for example, 2 existing
                    // strings plus 3 incoming give 5 slots, and the new strings fill slots 2 to 4.
                    length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    index = this.a == null ? 0 : this.a.length;
                    strings = new String[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.a, 0, strings, 0, index);
                    }
                    // Between elements readTag consumes the repeated tag; the last element is read
                    // outside the loop without it, so the outer loop's readTag sees the next,
                    // different tag.
                    while (index < strings.length - 1) {
                        strings[index] = input.readString();
                        input.readTag();
                        index++;
                    }
                    strings[index] = input.readString();
                    this.a = strings;
                    continue;
                case 18:
                    // Uses the same grouped append as field 1, into b.
                    length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    index = this.b == null ? 0 : this.b.length;
                    strings = new String[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.b, 0, strings, 0, index);
                    }
                    while (index < strings.length - 1) {
                        strings[index] = input.readString();
                        input.readTag();
                        index++;
                    }
                    strings[index] = input.readString();
                    this.b = strings;
                    continue;
                case 24:
                    // Unpacked field 3 has one tag per int, and each value is appended to c.
                    length = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    index = this.c == null ? 0 : this.c.length;
                    ints = new int[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.c, 0, ints, 0, index);
                    }
                    while (index < ints.length - 1) {
                        ints[index] = input.readInt32();
                        input.readTag();
                        index++;
                    }
                    ints[index] = input.readInt32();
                    this.c = ints;
                    continue;
                case 26:
                    // packed ints: count the entries first, then rewind and read them
                    limit = input.pushLimit(input.readInt32());
                    position = input.getPosition();
                    count = 0;
                    // Varints vary in width, so the count is known only by decoding; for example,
                    // 5 bytes can hold 1 to 5 ints.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    input.rewindToPosition(position);
                    index = this.c == null ? 0 : this.c.length;
                    ints = new int[(count + index)];
                    if (index != 0) {
                        System.arraycopy(this.c, 0, ints, 0, index);
                    }
                    // No readTag between elements here, since packed values share a single tag.
                    while (index < ints.length) {
                        ints[index] = input.readInt32();
                        index++;
                    }
                    this.c = ints;
                    input.popLimit(limit);
                    continue;
                case 32:
                    // Unpacked field 4 longs are appended to d the same way field 3 fills c.
                    length = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                    index = this.d == null ? 0 : this.d.length;
                    longs = new long[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.d, 0, longs, 0, index);
                    }
                    while (index < longs.length - 1) {
                        longs[index] = input.readInt64();
                        input.readTag();
                        index++;
                    }
                    longs[index] = input.readInt64();
                    this.d = longs;
                    continue;
                case 34:
                    // packed longs: count the entries first, then rewind and read them
                    limit = input.pushLimit(input.readInt32());
                    position = input.getPosition();
                    count = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt64();
                        count++;
                    }
                    input.rewindToPosition(position);
                    index = this.d == null ? 0 : this.d.length;
                    longs = new long[(count + index)];
                    if (index != 0) {
                        System.arraycopy(this.d, 0, longs, 0, index);
                    }
                    while (index < longs.length) {
                        longs[index] = input.readInt64();
                        index++;
                    }
                    this.d = longs;
                    input.popLimit(limit);
                    continue;
                default:
                    // When the superclass declines an unknown tag, parsing stops and this is
                    // returned.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Writes a, b, c and d in field order, then the superclass output; null entries in a and b are
     * skipped, so fewer strings than the array length may be written.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i = 0;
        if (this.a != null && this.a.length > 0) {
            for (int i2 = 0; i2 < this.a.length; i2++) {
                String str = this.a[i2];
                if (str != null) {
                    output.writeString(1, str);
                }
            }
        }
        if (this.b != null && this.b.length > 0) {
            for (int i2 = 0; i2 < this.b.length; i2++) {
                String str = this.b[i2];
                if (str != null) {
                    output.writeString(2, str);
                }
            }
        }
        // Ints are written with one tag each, not packed, even though mergeFrom also accepts
        // packed input.
        if (this.c != null && this.c.length > 0) {
            for (int i2 = 0; i2 < this.c.length; i2++) {
                output.writeInt32(3, this.c[i2]);
            }
        }
        if (this.d != null && this.d.length > 0) {
            while (i < this.d.length) {
                output.writeInt64(4, this.d[i]);
                i++;
            }
        }
        super.writeTo(output);
    }

    /**
     * Must agree with writeTo byte for byte. Tags for fields 1 to 4 fit in one byte, so each
     * written element adds its value size plus 1; for example, strings "ab" and "c" in a give
     * (1+2)+(1+1) value bytes plus 2 tag bytes, 7 in total.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int i;
        int i2;
        int length;
        String str;
        int j;
        if (this.a != null && this.a.length > 0) {
            i = 0;
            i2 = 0;
            for (length = 0; length < this.a.length; length++) {
                str = this.a[length];
                if (str != null) {
                    i2++;
                    i += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
                }
            }
            // i2 counts only non-null strings, matching the ones writeTo skips.
            size = (size + i) + i2;
        }
        if (this.b != null && this.b.length > 0) {
            i = 0;
            i2 = 0;
            for (length = 0; length < this.b.length; length++) {
                str = this.b[length];
                if (str != null) {
                    i2++;
                    i += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
                }
            }
            size = (size + i) + i2;
        }
        if (this.c != null && this.c.length > 0) {
            i2 = 0;
            for (i = 0; i < this.c.length; i++) {
                i2 += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.c[i]);
            }
            // Every int is written, so the tag count is the full array length; a negative int
            // costs 10 value bytes.
            size = (size + i2) + this.c.length;
        }
        if (this.d != null && this.d.length > 0) {
            i = 0;
            for (j = 0; j < this.d.length; j++) {
                i += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.d[j]);
            }
            size = (size + i) + this.d.length;
        }
        return size;
    }

    /**
     * The arrays are compared element by element through InternalNano, and then U is compared; a U
     * that is null or whose c() is true matches the same on the other side.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof ap)) {
            result = false;
        } else if (InternalNano.equals(this.a, ((ap) obj).a)) {
            if (InternalNano.equals(this.b, ((ap) obj).b)) {
                if (InternalNano.equals(this.c, ((ap) obj).c)) {
                    if (InternalNano.equals(this.d, ((ap) obj).d)) {
                        result = (this.U == null || this.U.c()) ? ((ap) obj).U == null || ((ap) obj).U.c() : this.U.equals(((ap) obj).U);
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Folds the class name and the four arrays in steps that multiply by 31, then adds U's hash,
     * or 0 under the same null-or-c() test equals uses, so equal objects hash equally.
     */
    @Override
    public final int hashCode() {
        return ((this.U == null || this.U.c()) ? 0 : this.U.hashCode()) + ((((((((((getClass().getName().hashCode() + 527) * 31) + InternalNano.hashCode(this.a)) * 31) + InternalNano.hashCode(this.b)) * 31) + InternalNano.hashCode(this.c)) * 31) + InternalNano.hashCode(this.d)) * 31);
    }
}
