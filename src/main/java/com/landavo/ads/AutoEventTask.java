package com.landavo.ads;

/**
 * 自动事件
 */
final class AutoEventTask implements Runnable {
    final FullAdManager manager;

    /**
     * Instantiates a new Auto event task.
     *
     * @param m the m
     */
    AutoEventTask(FullAdManager m) {
        manager = m;
    }

    @Override
    public final void run() {
        // Uses the name "our", which onAutoEvent accepts whenever an auto order exists.
        AdEvent ev = new AdEvent("our");
        this.manager.onAutoEvent(ev);
    }
}
