/*
 * Holds a message with an int in a (field 1), accepted only from 0 through 26, and strings in b
 * and c (fields 2 and 3). mergeFrom overwrites each field with the last value seen, and writeTo
 * and computeSerializedSize both leave out any field at its default of 0 or empty. equals and
 * hashCode cover a, b, c and U.
 */
package com.google.android.gms.b;

import com.google.protobuf.nano.*;

import java.io.IOException;

public final class aq extends ae<aq> {
    public int a;
    public String b;
    public String c;

    public aq() {
        this.a = 0;
        this.b = "";
        this.c = "";
        U = null;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    int value = input.readInt32();
                    // Values 0 through 26 are stored; any other value, for example 27 or -1,
                    // leaves a at its previous value.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                            this.a = value;
                            continue;
                        default:
                            // values outside the known range are ignored
                            continue;
                    }
                // Tags 18 and 26 are fields 2 and 3, length-delimited; a later occurrence replaces
                // the earlier string.
                case 18:
                    this.b = input.readString();
                    continue;
                case 26:
                    this.c = input.readString();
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
        // Fields at their defaults are not written, so a default instance writes only what the
        // superclass adds.
        if (this.a != 0) {
            output.writeInt32(1, this.a);
        }
        // b and c must be non-null here, as the constructor sets them, because equals is called on
        // them.
        if (!this.b.equals("")) {
            output.writeString(2, this.b);
        }
        if (!this.c.equals("")) {
            output.writeString(3, this.c);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.a);
        }
        if (!this.b.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
        }
        // Mirrors the default checks in writeTo, so an empty c adds no bytes.
        if (this.c.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(3, this.c);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            result = true;
        } else if (obj instanceof aq) {
            aq other = (aq) obj;
            if (this.a != other.a) {
                result = false;
            } else {
                // A null b or c equals only a null on the other side.
                if (this.b == null) {
                    if (other.b != null) {
                        return false;
                    }
                } else if (!this.b.equals(other.b)) {
                    return false;
                }
                if (this.c == null) {
                    if (other.c != null) {
                        return false;
                    }
                } else if (!this.c.equals(other.c)) {
                    return false;
                }
                result = (this.U == null || this.U.c()) ? other.U == null || other.U.c() : this.U.equals(other.U);
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Combines the class name, a, b, c and then U (or 0 when U is null or c() is true) with
        // multipliers of 31, consistent with equals.
        return ((((this.b == null ? 0 : this.b.hashCode()) + ((((getClass().getName().hashCode() + 527) * 31) + this.a) * 31)) * 31) + (this.c == null ? 0 : this.c.hashCode())) * 31 + ((this.U == null || this.U.c()) ? 0 : this.U.hashCode());
    }
}
