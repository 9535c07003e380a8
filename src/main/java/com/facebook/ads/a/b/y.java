package com.facebook.ads.a.b;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.Map;

public class y extends f {
  private static final String c = y.class.getSimpleName();

  private final com.facebook.ads.a.h.f d;

  public x b;

  @Override
  protected final void b() {
    if (b != null) {
      if (d != null && !com.facebook.ads.a.g.z.a("facebookAd.sendImpression();")) {
        if (d.a) {
          Log.w(c, "Webview already destroyed, cannot send impression");
        } else {
          d.loadUrl("javascript:facebookAd.sendImpression();");
        }
      }
      a(Collections.singletonMap("evt", "native_imp"));
    }
  }

  public final void a(final Map<String, String> map) {
    if (b != null) {
      final String s = b.c;
      if (!com.facebook.ads.a.g.z.a(s))
        (new com.facebook.ads.a.g.w(map)).execute(new String[] {s});
    }
  }

  public y( final Context context, final com.facebook.ads.a.h.f webView, final g adconfig ) {
    super(context, adconfig);
    d = webView;
  }
}
