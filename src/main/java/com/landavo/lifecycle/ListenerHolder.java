/*
 * A mutable holder for one ActivityListener, which stays null until assigned.
 */
package com.landavo.lifecycle;

public final class ListenerHolder {
    /**
     * The Listener.
     */
    public ActivityListener listener;
}
