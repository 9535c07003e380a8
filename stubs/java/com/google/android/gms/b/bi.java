// Stand-in for a helper of the Google ads internals (obfuscated name): the stack trace of a throwable as text.
package com.google.android.gms.b;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class bi {
  public static String a(Throwable t) {
    StringWriter out = new StringWriter();
    t.printStackTrace(new PrintWriter(out));
    return out.toString();
  }
}
