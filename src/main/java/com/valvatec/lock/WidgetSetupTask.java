package com.valvatec.lock;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.lib.view.WidgetContainer;

class WidgetSetupTask implements Runnable {
    final Worker worker;

    WidgetSetupTask(Worker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        // Builds both widgets once. Both start hidden until they are shown elsewhere.
        if (worker.floatingWidget == null) {//初始化桌面外的widget
            WidgetContainer floatingIcon = new WidgetContainer(worker.getApplicationContext(),
                    Gravity.BOTTOM | Gravity.START, LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, false);
            TextView img = new TextView(worker.getApplicationContext());
            img.setBackgroundResource(R.drawable.widget_desktop);
            img.setText(R.string.widget_profiles);
            img.setGravity(Gravity.CENTER);
            // ARGB black with alpha 0xde, which is 222 of 255 and about 87% opaque.
            img.setTextColor(0xde000000);
            floatingIcon.setListener(new FloatingIconListener(this));
            floatingIcon.addView(img);
            WidgetContainer desktop = new WidgetContainer(worker.getApplicationContext(),
                    Gravity.CENTER, LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, true);
            desktop.addView(DesktopWidgetView.createView(worker.getApplicationContext(),
                    desktop, worker.desktopWidgetState));
            desktop.setListener(new WidgetListener(this));
            floatingIcon.setVisibility(View.GONE);
            desktop.setVisibility(View.GONE);
            // Both fields are assigned together, so a non-null floatingWidget means desktopWidget
            // is set as well. Each one is attached only once.
            if (worker.floatingWidget == null) {
                worker.floatingWidget = floatingIcon;
                worker.desktopWidget = desktop;
                worker.floatingWidget.attachToWindow();
                worker.desktopWidget.attachToWindow();
            }
        }
    }
}
