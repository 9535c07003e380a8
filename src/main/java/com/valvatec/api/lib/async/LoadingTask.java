package com.valvatec.api.lib.async;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadingTask {
    private boolean loaded;
    private final List<Runnable> pending = new ArrayList<Runnable>();

    protected abstract void doLoad();

    public void start() {
        loaded = false;
        new Thread() {
            @Override
            public void run() {
                doLoad();
                List<Runnable> list;
                synchronized (pending) {
                    loaded = true;
                    list = new ArrayList<Runnable>(pending);
                    pending.clear();
                }
                for (Runnable r : list)
                    r.run();
            }
        }.start();
    }

    public void whenLoaded(Runnable runnable) {
        synchronized (pending) {
            if (!loaded) {
                pending.add(runnable);
                return;
            }
        }
        runnable.run();
    }
}
