/*
 * Shows one picture in an ImageView: a drawable resource if an id has been set, otherwise the
 * image at imagePath.
 */
package com.valvatec.lock.meta;

import android.widget.ImageView;

import com.valvatec.lock.async.ImageManager;

public class HelpApp {
    public int placeholderResId = -1;
    public String imagePath;

    public void displayImage(ImageView view) {
        // Only a positive id counts as set, so the default -1 or a zero falls through to
        // ImageManager with the image path.
        if (placeholderResId > 0) {
            view.setImageResource(placeholderResId);
        } else {
            ImageManager.loadImage(view, imagePath, true);
        }
    }
}
