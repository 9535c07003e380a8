package com.valvatec.lock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;

/**
 * Views of one row of the explorers' lists and grids
 */
public class ViewHolder {
    ImageView icon;
    ImageView iconL;
    TextView appName;
    View encrypted;

    public ViewHolder(View row) {
        icon = (ImageView) row.findViewById(R.id.icon);
        iconL = (ImageView) row.findViewById(R.id.icon_l);
        appName = (TextView) row.findViewById(R.id.app_name);
        encrypted = row.findViewById(R.id.encrypted);
    }
}
