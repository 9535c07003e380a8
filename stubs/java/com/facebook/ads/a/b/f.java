// Stand-in for Facebook Audience Network's internal impression tracker base (scrambled name).
package com.facebook.ads.a.b;

import android.content.Context;

public abstract class f {
  protected final Context context;
  protected final g listener;

  public f(final Context context, final g listener) {
    this.context = context;
    this.listener = listener;
  }

  protected abstract void b();
}
