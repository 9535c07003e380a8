/*
 * A worker thread hands queued objects to process one at a time in arrival order and waits on a
 * lock while the queue is empty. enqueue wakes the waiting thread after each successful offer.
 * When the queue is found empty and shouldExit returns true, the loop ends and the queue is
 * cleared.
 */
package com.valvatec.common.async;

import java.util.concurrent.LinkedBlockingQueue;

public abstract class QueuedExecutor extends Thread {

    boolean running;
    private final Object lock = new Object();
    LinkedBlockingQueue queue = new LinkedBlockingQueue<>();

    public final boolean enqueue(Object obj) {
        boolean result = queue.offer(obj);
        if (result) {
            synchronized (lock) {
                lock.notify();
            }
        }
        return result;
    }

    @Override
    public synchronized void start() {
        running = true;
        super.start();
    }

    @Override
    public void run() {
        while (running) {
            try {
                Object obj = queue.poll();
                if (obj == null) {
                    if (shouldExit()) {
                        break;
                    } else {
                        synchronized (lock) {
                            // Checking again under the lock stops an item enqueued after the poll
                            // from being missed, because its notify needs the same lock.
                            if (queue.isEmpty())
                                lock.wait();
                        }
                    }
                } else {
                    process(obj);
                }
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        }

        release();
    }

    private void release() {
        queue.clear();
        queue = null;
    }

    public abstract boolean shouldExit();

    public abstract void process(Object event);

}
