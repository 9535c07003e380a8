package com.valvatec.api;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

/**
 * Log of the files hidden, written to the base directory batch by batch
 */
public class History {

    static final ArrayList<String> pending = new ArrayList<String>();
    static int depth;

    public static synchronized void beginBatch() {
        depth++;
    }

    public static synchronized void record(int kind, String path) {
        pending.add(System.currentTimeMillis() + "\t" + kind + "\t" + path);
        if (depth == 0)
            flush();
    }

    public static synchronized void endBatch() {
        if (depth > 0)
            depth--;
        if (depth == 0)
            flush();
    }

    private static void flush() {
        if (pending.isEmpty() || MediaCore.safeDir == null)
            return;
        try {
            FileWriter writer = new FileWriter(new File(MediaCore.safeDir.getParentFile(), ".history"), true);
            for (String line : pending)
                writer.write(line + "\n");
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        pending.clear();
    }
}
