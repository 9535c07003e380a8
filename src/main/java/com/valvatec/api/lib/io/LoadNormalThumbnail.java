package com.valvatec.api.lib.io;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.valvatec.api.lib.BaseApp;
import com.valvatec.api.lib.io.LoadIconFromApp.LoadingNotifiable;

/**
 * Thumbnail of a gallery file: the media store's by id, else the picture itself scaled down
 */
public class LoadNormalThumbnail extends ThumbnailLoader {

    static LoadNormalThumbnail instance;

    public static synchronized LoadNormalThumbnail getInstance() {
        if (instance == null)
            instance = new LoadNormalThumbnail();
        return instance;
    }

    @Override
    Bitmap loadBitmap(LoadingNotifiable target, String path) {
        ContentResolver resolver = BaseApp.getContext().getContentResolver();
        Bitmap bitmap;
        if (target.getFileType() == 1)
            bitmap = MediaStore.Video.Thumbnails.getThumbnail(resolver, target.getIdLong(), MediaStore.Video.Thumbnails.MINI_KIND, null);
        else
            bitmap = MediaStore.Images.Thumbnails.getThumbnail(resolver, target.getIdLong(), MediaStore.Images.Thumbnails.MINI_KIND, null);
        if (bitmap == null && target.getFileType() == 0)
            bitmap = decodeFile(path, target.getSize());
        return bitmap;
    }
}
