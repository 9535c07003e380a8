/*
 * Thin wrapper over a fixed-size ThreadPoolExecutor with an unbounded queue, so tasks beyond the
 * thread count wait in order.
 */
package com.landavo.async;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {
    public AsyncExecutor(int threads) {
        pool = new ThreadPoolExecutor(threads, threads, 5L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }

    public boolean remove(Runnable task) {
        // Only tasks still waiting in the queue can be removed; a task that is already running is
        // unaffected.
        return pool.remove(task);
    }

    private final ThreadPoolExecutor pool;
}
