/*
 * Single consumer thread that drains a queue, passing each object to onNext and calling onDone
 * whenever the queue is empty. If onDone returns false, the thread waits on a lock until enqueue
 * or finish wakes it. Exceptions and Errors from the callbacks are printed and the loop goes on.
 * When the loop ends, the queue is cleared and set to null, so the queue methods must not be
 * called after that.
 */
package com.landavo.async;

import java.util.concurrent.LinkedBlockingQueue;

public abstract class QueuedExecutor<T> extends Thread {
    // Post an object to execute.
    public final boolean enqueue(T obj) {
        boolean posted = queue.offer(obj);
        if (posted) {
            synchronized (lock) {
                // Notifying under the lock that guards run's empty check means an item added just
                // before the wait is seen by that check, and an item added after it wakes the
                // wait.
                lock.notify();
            }
        }
        return posted;
    }

    public abstract void onNext(T obj);

    // Called when all objects executed, and it's time to do finalize work.
    // Returns TRUE if we can exit the running loop.
    public abstract boolean onDone();

    // Remove an object before execution.
    public final boolean remove(T obj) {
        return queue.remove(obj);
    }

    public final void clear() {
        queue.clear();
    }

    public final int size() {
        return queue.size();
    }

    public final void finish() {
        running = false;
        synchronized (lock) {
           lock.notify();
        }
    }

    @Override
    public synchronized void start() {
        // Set before the thread starts so run does not exit at once.
        running = true;
        super.start();
    }

    @Override
    public void run() {
        while (running) {
            try {
                T obj = queue.poll();
                if (obj == null) {
                    if (!onDone()) {
                        synchronized (lock) {
                            if (running && queue.isEmpty()) {
                                lock.wait();
                            }
                        }
                    } else {
                        break;
                    }
                } else {
                    onNext(obj);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
        }

        queue.clear();
        queue = null;
    }

    private final Object lock = new Object();
    LinkedBlockingQueue<T> queue = new LinkedBlockingQueue<T>();
    boolean running;
}
