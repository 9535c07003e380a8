// Stand-in for Facebook Audience Network's internal ad WebView (scrambled name).
package com.facebook.ads.a.h;

import android.content.Context;
import android.webkit.WebView;

public class f extends WebView {
  /** destroyed */
  public boolean a;

  public f(final Context context) {
    super(context);
  }

  @Override
  public void destroy() {
    a = true;
    super.destroy();
  }
}
