/*
 * Holds one Runnable in a public field that callers run directly.
 */
package com.valvatec.common.async;

public class QueueEvent {
    public Runnable task;

    public QueueEvent(Runnable task) {
        this.task = task;
    }
}
