package com.valvatec.lock.meta;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * Media store tables of the file kinds
 */
public class FileData {

    /**
     * Content uri of kind 0 (images) or 1 (videos); null for other files
     */
    public static Uri getContentUri(int kind) {
        switch (kind) {
            case 0:
                return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            case 1:
                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            default:
                return null;
        }
    }
}
