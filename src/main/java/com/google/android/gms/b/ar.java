package com.google.android.gms.b;

import java.util.Arrays;

public final class ar extends ae<ar> {
    public byte[] a;
    public byte[][] b;
    public boolean c;

    public ar() {
        this.a = an.h;
        this.b = an.g;
        this.c = false;
        U = null;
        V = -1;
    }

    @Override
    public final ak a(ab input) {
        while (true) {
            int tag = input.a();
            int length;
            int index;
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.a = input.d();
                    continue;
                case 18:
                    length = an.b(input, 18);
                    index = this.b == null ? 0 : this.b.length;
                    byte[][] arrays = new byte[(length + index)][];
                    if (index != 0) {
                        System.arraycopy(this.b, 0, arrays, 0, index);
                    }
                    while (index < arrays.length - 1) {
                        arrays[index] = input.d();
                        input.a();
                        index++;
                    }
                    arrays[index] = input.d();
                    this.b = arrays;
                    continue;
                case 24:
                    this.c = input.b();
                    continue;
                default:
                    if (!super.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void a(ac output) throws ad {
        if (!Arrays.equals(this.a, an.h)) {
            output.a(1, this.a);
        }
        if (this.b != null && this.b.length > 0) {
            for (int i2 = 0; i2 < this.b.length; i2++) {
                byte[] bytes = this.b[i2];
                if (bytes != null) {
                    output.a(2, bytes);
                }
            }
        }
        if (this.c) {
            output.a(3, this.c);
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int i = 0;
        int size = super.a();
        if (!Arrays.equals(this.a, an.h)) {
            size += ac.b(1, this.a);
        }
        if (this.b != null && this.b.length > 0) {
            int i2 = 0;
            for (int i3 = 0; i3 < this.b.length; i3++) {
                byte[] bytes = this.b[i3];
                if (bytes != null) {
                    i++;
                    i2 += ac.a(bytes);
                }
            }
            size = (size + i2) + i;
        }
        return this.c ? size + (ac.b(3) + 1) : size;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof ar)) {
            result = false;
        } else if (Arrays.equals(this.a, ((ar) obj).a)) {
            if (ai.a(this.b, ((ar) obj).b)) {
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
        return ((this.U == null || this.U.c()) ? 0 : this.U.hashCode()) + (((this.c ? 1231 : 1237) + ((((((getClass().getName().hashCode() + 527) * 31) + Arrays.hashCode(this.a)) * 31) + ai.a(this.b)) * 31)) * 31);
    }
}
