// Stand-in for the flag type of the Google ads internals (obfuscated name): a flag with its default value.
package com.google.android.gms.b;

public final class eo<T> {
  final T value;

  eo(T value) {
    this.value = value;
  }
}
