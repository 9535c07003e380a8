// Stand-in for Facebook Audience Network's internal impression tracker base (scrambled name).
package com.facebook.ads.a.b;

import android.content.Context;

public abstract class f {
  public f(final Context context, final g listener) {
  }

  protected abstract void b();
}
