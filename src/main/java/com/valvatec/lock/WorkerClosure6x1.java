package com.valvatec.lock;

import android.view.View;

import com.valvatec.lib.view.WidgetContainer.IWidgetListener;

class WorkerClosure6x1 implements IWidgetListener {
    final WidgetSetupTask owner;

    WorkerClosure6x1(WidgetSetupTask o) {
        owner = o;
    }

    @Override
    public boolean onBackKey() {
        return false;
    }

    @Override
    public boolean onMenuKey() {
        return false;
    }

    @Override
    public void onClick() {
        owner.worker.floatingWidget.setVisibility(View.GONE);
        owner.worker.desktopWidget.setVisibility(View.VISIBLE);
    }
}
