package com.valvatec.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.format.DateFormat;

import com.valvatec.api.lib.BaseApp;
import com.valvatec.model.IntruderEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The intruder photos: JPEG files named {@code <time>_<package of the locked app>.jpg} in the app's "intruder" folder.
 */
public class IntruderApi {

    static File getDir() {
        File dir = new File(BaseApp.getContext().getFilesDir(), "intruder");
        dir.mkdirs();
        return dir;
    }

    /**
     * Keeps a photo taken while the app {@code path} (its package) was locked.
     */
    public static boolean savePhoto(Bitmap bitmap, String path) {
        File file = new File(getDir(), System.currentTimeMillis() + "_" + path + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            boolean res = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            return res;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The kept photos, newest first, with the locked app's name and the time.
     */
    public static List<IntruderEntry> getPhotos() {
        Context context = BaseApp.getContext();
        PackageManager pm = context.getPackageManager();
        List<IntruderEntry> entries = new ArrayList<>();
        File[] files = getDir().listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                int split = name.indexOf('_');
                if (split < 0 || !name.endsWith(".jpg")) {
                    continue;
                }
                IntruderEntry entry = new IntruderEntry();
                entry.path = file.getAbsolutePath();
                entry.timestamp = Long.parseLong(name.substring(0, split));
                entry.tag = name.substring(split + 1, name.length() - 4);
                try {
                    entry.label = pm.getApplicationInfo(entry.tag, 0).loadLabel(pm).toString();
                } catch (Exception e) {
                    entry.label = entry.tag;
                }
                entry.detail = DateFormat.getDateFormat(context).format(new Date(entry.timestamp)) + " "
                        + DateFormat.getTimeFormat(context).format(new Date(entry.timestamp));
                entries.add(entry);
            }
        }
        Collections.sort(entries, new Comparator<IntruderEntry>() {
            @Override
            public int compare(IntruderEntry a, IntruderEntry b) {
                return Long.compare(b.timestamp, a.timestamp);
            }
        });
        return entries;
    }
}
