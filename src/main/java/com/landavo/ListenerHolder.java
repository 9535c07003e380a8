/*
 * Holds one SdkListener in a public static field that any code can read.
 */
package com.landavo;

public final class ListenerHolder {
    public static SdkListener listener;
}
