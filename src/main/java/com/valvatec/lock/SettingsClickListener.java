package com.valvatec.lock;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

class SettingsClickListener implements View.OnClickListener {
    final Worker.LockTask task;
    final ViewGroup group;
    final View view;
    final TextView textView;

    SettingsClickListener(Worker.LockTask task, ViewGroup group, View view, TextView textView) {
        this.task = task;
        this.group = group;
        this.view = view;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // Opens Touming as a new task.
        task.worker.startActivity(new Intent(task.worker, Touming.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Removes the view and unhooks the listener so that the action cannot run a second time.
        group.removeView(view);
        textView.setOnClickListener(null);

    }
}
