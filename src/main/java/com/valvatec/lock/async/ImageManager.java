package com.valvatec.lock.async;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

public class ImageManager {
    public static String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.applock/";
    public static String imageDir = baseDir + ".images/";
    public static LruCache<String, Bitmap> bitmapCache;

    static {
        new File(imageDir).mkdirs();
    }

    public static boolean isCached(String key) {
        File f = new File(imageDir + key);
        return f.exists() && f.length() > 0;
    }

    public static void saveBitmap(String key, Bitmap bitmap) {
        try {
            FileOutputStream fos = new FileOutputStream(imageDir + key);
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(ImageView view, String path, boolean useCache) {
        Bitmap bitmap = useCache ? bitmapCache.get(path) : null;
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null && useCache)
                bitmapCache.put(path, bitmap);
        }
        view.setImageBitmap(bitmap);
    }
}
