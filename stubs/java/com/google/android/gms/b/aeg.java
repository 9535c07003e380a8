// Stand-in for a protobuf-nano message of the Google ads internals (obfuscated name) that nothing reads:
// its fields are skipped when read, it writes nothing, so all of them are equal.
package com.google.android.gms.b;

public final class aeg extends SkippedMessage {
}
