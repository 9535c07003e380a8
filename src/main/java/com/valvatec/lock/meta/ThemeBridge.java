/*
 * Holds static theme bridge state: the bridge, a context and two flags, both false at first.
 */
package com.valvatec.lock.meta;

import android.content.Context;

import com.valvatec.lock.intf.IThemeBridge;

public class ThemeBridge {
    public static IThemeBridge bridge;
    public static Context context;
    public static boolean initialized = false;
    public static boolean ready = false;
}
