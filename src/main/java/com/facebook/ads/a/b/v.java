/*
 * Runnable that, when run, starts one ReportUrlTask built from the two stored maps and executes it
 * on the single string c.m.
 */
package com.facebook.ads.a.b;

import com.facebook.ads.loader.util.ReportUrlTask;

import java.util.Map;

final class v implements Runnable {
  final u c;

  final Map a;

  final Map b;

  v(final u adtrackinginfo, final Map map, final Map map1) {
    c = adtrackinginfo;
    a = map;
    b = map1;
  }

  @Override
  public final void run() {
    new ReportUrlTask(a, b).execute(new String[]{
        c.m
    });
  }
}
