package com.valvatec.api.lib.io;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import com.valvatec.api.lib.io.LoadIconFromApp.LoadingNotifiable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads bitmaps one at a time in the background into the image cache and hands them to the view that asked
 */
abstract class ThumbnailLoader {

    final ExecutorService executor = Executors.newSingleThreadExecutor();

    abstract Bitmap loadBitmap(LoadingNotifiable target, String path);

    public void load(final LoadingNotifiable target) {
        final String path = target.getPath();
        if (path == null)
            return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!path.equals(target.getPath()))
                    return;
                Bitmap bitmap = ImageMaster.getBitmap(path);
                if (bitmap == null) {
                    try {
                        bitmap = loadBitmap(target, path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ImageMaster.putBitmap(path, bitmap);
                }
                if (path.equals(target.getPath()))
                    target.onBitmapLoaded(bitmap);
            }
        });
    }

    /**
     * Decode a picture file scaled down near the size asked for
     */
    static Bitmap decodeFile(String file, Point size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= size.x && options.outHeight / (sample * 2) >= size.y)
            sample *= 2;
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file, options);
    }
}
