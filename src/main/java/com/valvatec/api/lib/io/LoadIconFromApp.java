package com.valvatec.api.lib.io;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.valvatec.api.lib.BaseApp;

/**
 * Icon of an installed application by its package name
 */
public class LoadIconFromApp extends ThumbnailLoader {

    /**
     * A view waiting for a bitmap
     */
    public interface LoadingNotifiable {
        String getPath();

        Point getSize();

        int getFileType();

        void onBitmapLoaded(Bitmap bitmap);

        long getIdLong();
    }

    static LoadIconFromApp instance;

    public static synchronized LoadIconFromApp getInstance() {
        if (instance == null)
            instance = new LoadIconFromApp();
        return instance;
    }

    @Override
    Bitmap loadBitmap(LoadingNotifiable target, String packageName) {
        Drawable icon;
        try {
            icon = BaseApp.getContext().getPackageManager().getApplicationIcon(packageName);
        } catch (Exception e) {
            return null;
        }
        if (icon instanceof BitmapDrawable)
            return ((BitmapDrawable) icon).getBitmap();
        Point size = target.getSize();
        Bitmap bitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, size.x, size.y);
        icon.draw(canvas);
        return bitmap;
    }
}
