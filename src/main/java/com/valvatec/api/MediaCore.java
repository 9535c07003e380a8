package com.valvatec.api;

import android.content.Context;

import java.io.File;
import java.security.MessageDigest;

/**
 * Moves files into the safe storage under the base directory and back to where they were.
 * A hidden file is kept under a name made from its old path, so the old path finds it again.
 */
public class MediaCore {

    /** the last call found its work already done */
    public static final int ERROR_DONE = 1;
    /** the last call failed: missing file, name clash or a failed move */
    public static final int ERROR_FAILED = 2;

    static File safeDir;
    static File thumbDir;
    static int lastError;

    public static void init(Context ctx, String baseDir) {
        safeDir = new File(baseDir, ".safe");
        thumbDir = new File(baseDir, ".thumbs");
        safeDir.mkdirs();
        thumbDir.mkdirs();
    }

    static String keyOf(String path) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(path.getBytes("UTF-8"));
            StringBuilder buf = new StringBuilder();
            for (byte b : digest)
                buf.append(String.format("%02x", b));
            return buf.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Where the hidden copy of this path is kept
     */
    public static File getSafeFile(String path) {
        return new File(safeDir, keyOf(path));
    }

    public static String getThumbnailPath(String path, boolean create) {
        if (create)
            thumbDir.mkdirs();
        return new File(thumbDir, keyOf(path)).getAbsolutePath();
    }

    public static int getLastError() {
        return lastError;
    }

    /**
     * Move a file into the safe storage
     */
    public static boolean hide(String path, int kind) {
        return move(new File(path), getSafeFile(path));
    }

    /**
     * Move a hidden file back to its old path
     */
    public static boolean restore(String path) {
        return move(getSafeFile(path), new File(path));
    }

    static boolean move(File src, File dst) {
        lastError = 0;
        if (!src.isFile()) {
            lastError = dst.exists() ? ERROR_DONE : ERROR_FAILED;
            return false;
        }
        if (dst.exists()) {
            lastError = ERROR_FAILED;
            return false;
        }
        File parent = dst.getParentFile();
        if (parent != null)
            parent.mkdirs();
        if (!src.renameTo(dst)) {
            lastError = ERROR_FAILED;
            return false;
        }
        return true;
    }
}
