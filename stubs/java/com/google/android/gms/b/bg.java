// Stand-in for the Google ads internals' loader of encrypted signal code (obfuscated name). It loads and runs no
// code: no executor, no method is found, so az collects no signals.
package com.google.android.gms.b;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class bg {
  public ExecutorService b_3;

  public static bg a(Context ctx, String key, String dexB64, boolean useDexguardSo) {
    return new bg();
  }

  public boolean a(String cls, String method, List<Class<?>> params) {
    return false;
  }

  public Method a(String cls, String method) {
    return null;
  }

  public int g() {
    return 0;
  }

  public void e() {
  }

  public void f() {
  }
}
