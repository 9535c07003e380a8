// Stand-in for Facebook Audience Network's internal ad controller (scrambled name): a load reports, on the main thread,
// success (or the error a test set); the owner's runnable reads l.error.
package com.facebook.ads.a;

import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.c;

public class l {
    /** error that loads report instead of success (null = success); only a test sets it */
    public static volatile c error;

    final Runnable loaded;

    public l(Runnable loaded) {
        this.loaded = loaded;
    }

    /** load */
    public void b() {
        new Handler(Looper.getMainLooper()).post(loaded);
    }

    /** show */
    public void c() {
    }

    /** stop */
    public void f() {
    }
}
