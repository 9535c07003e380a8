/*
 * Holds the views of one theme grid cell; construction injects them and stores the holder as the
 * view's tag, so it can later be fetched from the view.
 */
package com.valvatec.lock.meta;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.lib.view.ReloadableImageView;

public class ThemeGridHolder {

    /**
     * Starts at -1; nothing in this class changes it.
     */
    public int selectedIndex = -1;
    @InjectView(R.id.preview)
    public ReloadableImageView preview;
    @InjectView(R.id.selected)
    public ImageView selected;

    public ThemeGridHolder(View view) {
        ButterKnife.inject(this, view);
        view.setTag(this);
    }
}
