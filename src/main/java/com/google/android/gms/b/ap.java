package com.google.android.gms.b;

public final class ap extends ae<ap> {
    public String[] a;
    public String[] b;
    public int[] c;
    public long[] d;

    public ap() {
        a = an.f;
        b = an.f;
        c = an.a;
        d = an.b;
        U = null;
        V = -1;
    }

    @Override
    public final ak a(ab input) {
        while (true) {
            int tag = input.a();
            int length;
            int index;
            int limit;
            int position;
            int count;
            String[] strings;
            int[] ints;
            long[] longs;
            switch (tag) {
                case 0:
                    break;
                case 10:
                    length = an.b(input, 10);
                    index = this.a == null ? 0 : this.a.length;
                    strings = new String[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.a, 0, strings, 0, index);
                    }
                    while (index < strings.length - 1) {
                        strings[index] = input.c();
                        input.a();
                        index++;
                    }
                    strings[index] = input.c();
                    this.a = strings;
                    continue;
                case 18:
                    length = an.b(input, 18);
                    index = this.b == null ? 0 : this.b.length;
                    strings = new String[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.b, 0, strings, 0, index);
                    }
                    while (index < strings.length - 1) {
                        strings[index] = input.c();
                        input.a();
                        index++;
                    }
                    strings[index] = input.c();
                    this.b = strings;
                    continue;
                case 24:
                    length = an.b(input, 24);
                    index = this.c == null ? 0 : this.c.length;
                    ints = new int[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.c, 0, ints, 0, index);
                    }
                    while (index < ints.length - 1) {
                        ints[index] = input.e();
                        input.a();
                        index++;
                    }
                    ints[index] = input.e();
                    this.c = ints;
                    continue;
                case 26:
                    // packed ints: count the entries first, then rewind and read them
                    limit = input.c(input.e());
                    position = input.j();
                    count = 0;
                    while (input.i() > 0) {
                        input.e();
                        count++;
                    }
                    input.e(position);
                    index = this.c == null ? 0 : this.c.length;
                    ints = new int[(count + index)];
                    if (index != 0) {
                        System.arraycopy(this.c, 0, ints, 0, index);
                    }
                    while (index < ints.length) {
                        ints[index] = input.e();
                        index++;
                    }
                    this.c = ints;
                    input.d(limit);
                    continue;
                case 32:
                    length = an.b(input, 32);
                    index = this.d == null ? 0 : this.d.length;
                    longs = new long[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.d, 0, longs, 0, index);
                    }
                    while (index < longs.length - 1) {
                        longs[index] = input.f();
                        input.a();
                        index++;
                    }
                    longs[index] = input.f();
                    this.d = longs;
                    continue;
                case 34:
                    // packed longs: count the entries first, then rewind and read them
                    limit = input.c(input.e());
                    position = input.j();
                    count = 0;
                    while (input.i() > 0) {
                        input.f();
                        count++;
                    }
                    input.e(position);
                    index = this.d == null ? 0 : this.d.length;
                    longs = new long[(count + index)];
                    if (index != 0) {
                        System.arraycopy(this.d, 0, longs, 0, index);
                    }
                    while (index < longs.length) {
                        longs[index] = input.f();
                        index++;
                    }
                    this.d = longs;
                    input.d(limit);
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
        int i = 0;
        if (this.a != null && this.a.length > 0) {
            for (int i2 = 0; i2 < this.a.length; i2++) {
                String str = this.a[i2];
                if (str != null) {
                    output.a(1, str);
                }
            }
        }
        if (this.b != null && this.b.length > 0) {
            for (int i2 = 0; i2 < this.b.length; i2++) {
                String str = this.b[i2];
                if (str != null) {
                    output.a(2, str);
                }
            }
        }
        if (this.c != null && this.c.length > 0) {
            for (int i2 = 0; i2 < this.c.length; i2++) {
                output.a(3, this.c[i2]);
            }
        }
        if (this.d != null && this.d.length > 0) {
            while (i < this.d.length) {
                output.b(4, this.d[i]);
                i++;
            }
        }
        super.a(output);
    }

    @Override
    protected final int a() {
        int size = super.a();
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
                    i += ac.a(str);
                }
            }
            size = (size + i) + i2;
        }
        if (this.b != null && this.b.length > 0) {
            i = 0;
            i2 = 0;
            for (length = 0; length < this.b.length; length++) {
                str = this.b[length];
                if (str != null) {
                    i2++;
                    i += ac.a(str);
                }
            }
            size = (size + i) + i2;
        }
        if (this.c != null && this.c.length > 0) {
            i2 = 0;
            for (i = 0; i < this.c.length; i++) {
                i2 += ac.a(this.c[i]);
            }
            size = (size + i2) + this.c.length;
        }
        if (this.d != null && this.d.length > 0) {
            i = 0;
            for (j = 0; j < this.d.length; j++) {
                i += ac.b(this.d[j]);
            }
            size = (size + i) + this.d.length;
        }
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof ap)) {
            result = false;
        } else if (ai.a(this.a, ((ap) obj).a)) {
            if (ai.a(this.b, ((ap) obj).b)) {
                if (ai.a(this.c, ((ap) obj).c)) {
                    if (ai.a(this.d, ((ap) obj).d)) {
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

    @Override
    public final int hashCode() {
        return ((this.U == null || this.U.c()) ? 0 : this.U.hashCode()) + ((((((((((getClass().getName().hashCode() + 527) * 31) + ai.a(this.a)) * 31) + ai.a(this.b)) * 31) + ai.a(this.c)) * 31) + ai.a(this.d)) * 31);
    }
}
