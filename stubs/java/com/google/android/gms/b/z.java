// Stand-in for the ad signals base class of the Google ads internals (obfuscated name): the touch state az reads.
package com.google.android.gms.b;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.util.LinkedList;

public abstract class z {
  protected MotionEvent a;
  protected LinkedList<MotionEvent> b = new LinkedList<MotionEvent>();
  protected long c;
  protected long d;
  protected long e;
  protected long f_3;
  protected long g;
  protected DisplayMetrics h;

  protected z(Context ctx) {
  }

  protected abstract com.google.ads.a.a.d b(Context ctx);

  protected abstract com.google.ads.a.a.d c(Context ctx);
}
