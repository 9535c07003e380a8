package com.valvatec.lock;

import android.content.Context;

import com.valvatec.lock.async.ImageManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * keeps the record of which app asked for which theme download (one "theme=app" line each)
 */
public class FileHelper {
    final File file;

    public FileHelper(Context context) {
        file = new File(ImageManager.baseDir, "themes");
    }

    public boolean needsInit() {
        return !file.exists();
    }

    public void init() throws IOException {
        file.getParentFile().mkdirs();
        file.createNewFile();
    }

    public void record(String appPkg, String themePkg) {
        try {
            FileWriter writer = new FileWriter(file, true);
            writer.write(themePkg + "=" + appPkg + "\n");
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
