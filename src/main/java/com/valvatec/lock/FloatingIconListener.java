package com.valvatec.lock;

import android.view.View;

import com.valvatec.lib.view.WidgetContainer.IWidgetListener;

class FloatingIconListener implements IWidgetListener {
    final WidgetSetupTask owner;

    FloatingIconListener(WidgetSetupTask o) {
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

    /**
     * Tapping the floating icon swaps it for the desktop widget.
     */
    @Override
    public void onClick() {
        owner.worker.floatingWidget.setVisibility(View.GONE);
        owner.worker.desktopWidget.setVisibility(View.VISIBLE);
    }
}
