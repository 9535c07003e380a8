package com.valvatec.lock.meta;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import com.valvatec.common.Utils;
import com.valvatec.lock.App;
import com.valvatec.lock.Themes;
import com.valvatec.lock.async.ImageManager;

import java.io.InputStream;

/**
 * the custom theme: a picture of the user's as the lock screen background
 */
public class CustomTheme {
    static final int REQUEST_PICK = 7;
    static final String KEY = "custom";
    static Bitmap bitmap;

    public static void pickImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    public static void onResult(Intent data) {
        if (data == null || data.getData() == null)
            return;
        try {
            Point size = Utils.getScreenSize(App.getContext());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = App.getContext().getContentResolver().openInputStream(data.getData());
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = 1;
            while (options.outWidth / (options.inSampleSize * 2) >= size.x && options.outHeight / (options.inSampleSize * 2) >= size.y)
                options.inSampleSize *= 2;
            options.inJustDecodeBounds = false;
            in = App.getContext().getContentResolver().openInputStream(data.getData());
            Bitmap b = BitmapFactory.decodeStream(in, null, options);
            in.close();
            if (b == null)
                return;
            ImageManager.saveBitmap(KEY, b);
            bitmap = b;
            Themes.currentTheme = KEY;
            App.getPreferences().edit().putString("theme", KEY).putBoolean("theme-switched", true).apply();
            ThemeBridge.context = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Bitmap getBitmap() {
        if (bitmap == null && ImageManager.isCached(KEY))
            bitmap = BitmapFactory.decodeFile(ImageManager.imageDir + KEY);
        return bitmap;
    }
}
