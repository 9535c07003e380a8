package com.valvatec.lock;

import android.view.View;

import com.valvatec.lib.view.WidgetContainer.IWidgetListener;

class WidgetListener implements IWidgetListener {
    final WidgetSetupTask owner;

    WidgetListener(WidgetSetupTask o) {
        owner = o;
    }

    @Override
    public boolean onBackKey() {
        // Back swaps the full desktop widget for the floating icon and consumes the key.
        owner.worker.desktopWidget.setVisibility(View.GONE);
        owner.worker.floatingWidget.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public boolean onMenuKey() {
        // Menu is not consumed.
        return false;
    }

    @Override
    public void onClick() {
        // A click acts the same as back.
        onBackKey();
    }
}
