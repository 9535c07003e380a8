// Stand-in for a signal task of the Google ads internals (obfuscated name); it collects nothing.
package com.google.android.gms.b;

import java.util.concurrent.Callable;

public class bs implements Callable<Void> {
  public bs(bg client, String cls, String method, com.google.ads.a.a.d result, long startTime, int id) {
  }

  @Override
  public Void call() {
    return null;
  }
}
