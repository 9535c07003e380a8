/*
 * Process-wide file cache keyed by the MD5 of a string key, kept in an internal directory or, when
 * external storage is mounted, in an external one. makeValid must run first, since it sets the
 * context, the directories and a three-thread executor that the other methods use. Files come from
 * assets, byte arrays, bitmaps or background URL downloads. They are read back as streams, text,
 * bitmaps or shifted-byte text. Most methods print and swallow exceptions and return null or false
 * instead.
 */
package com.landavo.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;

import com.landavo.async.AsyncExecutor;
import com.landavo.network.Request;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class SdkCache {
    public static SdkCache cache() {
        return INSTANCE;
    }

    public void makeValid(Context context) {
        this.context = context;

        // makeName appends names straight onto these paths, so the separators come from
        // SdkEnv.CACHE_DIR.
        internalDir = context.getFilesDir() + SdkEnv.CACHE_DIR;
        ensureDir(internalDir);

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            externalDir = Environment.getExternalStorageDirectory() + SdkEnv.CACHE_DIR;
            ensureDir(externalDir);
        } else {
            // Without mounted external storage, onSdCard requests fall back to the internal
            // directory but still use the two-character subfolder layout.
            externalDir = internalDir;
        }

        executor = new AsyncExecutor(3);
    }

    private static void ensureDir(String filePath) {
        final File file = new File(filePath);
        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }
        // A plain file occupying the path is deleted and replaced by a directory.
        if (!file.isDirectory()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
            //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }
    }

    // Generate a UNIQUE cache uri
    public String makeUri(String key, boolean onSdCard) {
        final String filename = makeName(key, onSdCard);
        return "file://" + filename;
    }

    public String makeName(String key, boolean onSdCard) {
        final String cacheKey = SdkEnv.md5(key);
        final String cachePath;
        if (onSdCard) {
            // The first two characters of the hash become a subfolder, so a hash starting ab12 is
            // stored as externalDir + ab/12 followed by the rest. Internal names stay flat.
            cachePath = externalDir + cacheKey.substring(0, 2) + "/" + cacheKey.substring(2);

        } else {
            cachePath = internalDir + cacheKey;
        }
        return cachePath;
    }

    public void cacheAsset(String assetName, boolean onSdCard) {
        try {
            final InputStream in = openAsset(assetName);
            final byte[] buffer = new byte[in.available()];
            //noinspection ResultOfMethodCallIgnored
            in.read(buffer);
            in.close();

            final FileOutputStream out = openOutput(makeName(assetName, onSdCard));
            out.write(buffer);
            out.getFD().sync();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivers the cached path for url through the callback and echoes index so the caller can
     * match results. A file already cached answers at once on the calling thread. Otherwise the
     * download runs on the executor and the callback fires from that worker thread.
     */
    public void cacheUrl(final int index, String url, final boolean onSdCard, final CacheCallback callback) {
        final String cachePath = makeName(url, onSdCard);
        if (fileExists(cachePath)) {
            callback.onSuccess(index, cachePath);

        } else {
            executor.execute(new Request(url) {
                @Override
                public void onSuccess(HttpURLConnection conn) throws IOException {
                    if (cacheInputStream(this.url, conn.getInputStream(), onSdCard)) {
                        callback.onSuccess(index, cachePath);
                    } else {
                        callback.onFailure(index);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    callback.onFailure(index);
                }
            });
        }
    }
    /**
     * Returns the path at once, even while the download is pending or after it fails, so callers
     * should check has() before reading it.
     */
    public String cacheUrl(String url, final boolean onSdCard) {
        final String cachePath = makeName(url, onSdCard);
        if (!fileExists(cachePath)) {
            executor.execute(new Request(url) {
                @Override
                public void onSuccess(HttpURLConnection conn) throws IOException {
                    cacheInputStream(this.url, conn.getInputStream(), onSdCard);
                }
            });
        }
        return cachePath;
    }

    public void cache(String key, byte[] bytes, boolean onSdCard) {
        try {
            final FileOutputStream out = openOutput(makeName(key, onSdCard));
            out.write(bytes);
            out.getFD().sync();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cacheBitmap(String key, Bitmap bmp, boolean onSdCard) {
        try {
            final FileOutputStream out = openOutput(makeName(key, onSdCard));
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.getFD().sync();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the stream to cachePath plus .td in 8 KB chunks, then renames it into place, so the
     * final name only ever holds a complete copy and existence checks never see a partial
     * download. Returns the rename result, or false if anything throws. The input stream is not
     * closed here.
     */
    public boolean cacheInputStream(String key, InputStream in, boolean onSdCard) {
        boolean result = false;
        try {
            final String cachePath = makeName(key, onSdCard);
            final String tempPath = cachePath + ".td";

            final FileOutputStream out = openOutput(tempPath);
            byte[] b = new byte[8192];
            int length;
            while ((length = in.read(b)) != -1) {
                out.write(b, 0, length);
            }
            // sync flushes the data to disk before the rename publishes the file.
            out.getFD().sync();
            out.close();

            result = new File(tempPath).renameTo(new File(cachePath));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static FileOutputStream openOutput(String path) throws FileNotFoundException {
        final File file = new File(path);
        final File parent = file.getParentFile();
        if (!parent.exists()) {
            //noinspection ResultOfMethodCallIgnored
            parent.mkdirs();
        }
        return new FileOutputStream(file);
    }

    private static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public boolean has(String key, boolean isExternal) {
        return new File(makeName(key, isExternal)).exists();
    }

    /**
     * openAsset and openCache return null on failure; the read then throws, which is caught, so
     * null comes back.
     */
    public String readSecureText(String key, boolean isAsset, boolean isExternal) {
        String text = null;
        try {
            InputStream in;
            if (isAsset) {
                in = openAsset(key);
            } else {
                in = openCache(key, isExternal);
            }
            text = readSecureStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    // Layout: shift byte, count of leading bytes to unshift, text length, shifted text.
    private static String readSecureStream(InputStream in) throws IOException {
        final DataInputStream data = new DataInputStream(in);
        final byte shift = data.readByte();
        int shiftCount = data.readInt();
        int textLength = data.readInt();
        byte[] bytes = new byte[textLength];
        //noinspection ResultOfMethodCallIgnored
        data.read(bytes);
        // shiftCount counts down once per byte, so only the first shiftCount bytes are candidates,
        // and a count of zero or less shifts none. A Java byte never exceeds 0x7F, so the ch <
        // 0x80 test always holds and every candidate is shifted, wrapping within the byte. For
        // example, shift 3, count 2 and bytes 0x44 0x45 0x46 give 0x41 0x42 0x46.
        for (int i = 0; i < textLength; ++i) {
            byte ch = bytes[i];
            if (shiftCount > 0 && (ch + shift <= 0xFF || ch < 0x80)) {
                ch -= shift;
            }
            --shiftCount;
            bytes[i] = ch;
        }
        data.close();
        // Decoded with the platform default charset, with surrounding whitespace trimmed.
        return new String(bytes).trim();
    }
    /**
     * Static variant for a caller-supplied stream that returns null on any Exception or Error.
     */
    public static String readSecureText(InputStream in) {
        try {
            return readSecureStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The caller gives up the passed bitmap. From Honeycomb on it is offered to the decoder
     * through inBitmap for reuse; before that it is recycled. Any Exception or Error yields null,
     * with nothing printed.
     */
    public Bitmap readBitmap(String key, Bitmap in, boolean isExternal) {
        Bitmap bmp = null;
        try {
            final BitmapFactory.Options opts = new BitmapFactory.Options();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                opts.inBitmap = in;
            } else {
                in.recycle();
            }
            bmp = BitmapFactory.decodeFile(makeName(key, isExternal), opts);

        } catch (Exception e) {
        } catch (Error e) {
        }
        return bmp;
    }

    /**
     * Returns null when the file cannot be opened, as openAsset below does for assets.
     */
    public FileInputStream openCache(String key, boolean isExternal) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(makeName(key, isExternal));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return in;
    }
    public InputStream openAsset(String assetName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(assetName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return in;
    }

    public String readText(String key, boolean isAsset, boolean isExternal) {
        String text = null;
        try {
            InputStream in;
            if (isAsset) {
                in = openAsset(key);
            } else {
                in = openCache(key, isExternal);
            }
            final byte[] buffer = new byte[in.available()];
            //noinspection ResultOfMethodCallIgnored
            in.read(buffer);
            in.close();
            text = new String(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }
    /**
     * Lines are joined with no separator, so "a" and "b" on two lines read back as "ab".
     */
    public static String readText(InputStream in) {
        try {
            final BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            final StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static final SdkCache INSTANCE = new SdkCache();
    private Context context;
    private String internalDir;
    private String externalDir;
    private AsyncExecutor executor;

    /**
     * Both methods carry the index passed to cacheUrl so that concurrent requests can be told
     * apart.
     */
    public interface CacheCallback {
        void onSuccess(int index, String cacheFileName);
        void onFailure(int index);
    }
}
