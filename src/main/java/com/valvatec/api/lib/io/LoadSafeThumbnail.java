package com.valvatec.api.lib.io;

import android.graphics.Bitmap;

import com.valvatec.api.MediaCore;
import com.valvatec.api.lib.io.LoadIconFromApp.LoadingNotifiable;

import java.io.File;

/**
 * Thumbnail of a hidden file: the one saved when it was hidden, else the hidden picture scaled down
 */
public class LoadSafeThumbnail extends ThumbnailLoader {

    static LoadSafeThumbnail instance;

    public static synchronized LoadSafeThumbnail getInstance() {
        if (instance == null)
            instance = new LoadSafeThumbnail();
        return instance;
    }

    @Override
    Bitmap loadBitmap(LoadingNotifiable target, String path) {
        String thumb = MediaCore.getThumbnailPath(path, false);
        if (new File(thumb).exists())
            return decodeFile(thumb, target.getSize());
        return decodeFile(MediaCore.getSafeFile(path).getAbsolutePath(), target.getSize());
    }
}
