package com.valvatec.lock;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

class SnackBarActionListener implements View.OnClickListener {

    final Worker.LockTask task;
    final ViewGroup group;
    final View view;
    final Button button;

    SnackBarActionListener(Worker.LockTask task, ViewGroup group, View view, Button button) {
        this.task = task;
        this.group = group;
        this.view = view;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // Opens Touming as a new task, as SettingsClickListener does.
        task.worker.startActivity(new Intent(task.worker, Touming.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Removes the snack bar and unhooks the button so that the action runs only once.
        group.removeView(view);
        button.setOnClickListener(null);
    }
}
