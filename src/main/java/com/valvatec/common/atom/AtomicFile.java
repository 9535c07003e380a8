/*
 * Writes go to a sibling ".bak" file whose first int is a commit state, 1 while writing and 2 once
 * finished. finishWrite sets 2, syncs to disk, then replaces the main file with the backup by
 * delete and rename. openForRead recovers first: a backup marked 2 is promoted to the main file
 * and any other backup is deleted. It then returns the main file positioned just past its header,
 * so callers read and write their payload after those four bytes.
 */
package com.valvatec.common.atom;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class AtomicFile {
    private final File file;
    private final File backupFile;

    public AtomicFile(File file) {
        this.file = file;
        this.backupFile = new File(file.getPath() + ".bak");
    }

    public RandomAccessFile openForWrite() throws IOException {
        RandomAccessFile file;

        try {
            if (!backupFile.exists()) {
                backupFile.createNewFile();
            }
            file = new RandomAccessFile(backupFile, "rw");
        } catch (IOException e) {
            // Creates only the immediate parent directory, then tries once more to open the
            // backup.
            boolean b = this.file.getParentFile().mkdir();
            if (b) {
                try {
                    file = new RandomAccessFile(backupFile, "rw");
                } catch (FileNotFoundException e1) {
                    throw new IOException("Couldn't create " + backupFile);
                }
            } else {
                throw new IOException("Couldn't create directory " + this.file);
            }
        }

        // Header 1 marks an unfinished write, 2 a committed one
        file.seek(0);
        file.writeInt(1);

        return file;
    }

    public void finishWrite(RandomAccessFile file) {
        if (file != null) {
            try {
                file.seek(0);
                file.writeInt(2);
                AtomicFile.syncFile(file);
                file.close();
                // Between this delete and the rename only the backup exists; its state of 2 lets
                // openForRead finish the rename.
                this.file.delete();
                this.backupFile.renameTo(this.file);
            } catch (IOException e) {
                Log.w("AtomicFile", "finishWrite: Got exception:", e);
            }

        }
    }

    public RandomAccessFile openForRead() throws IOException {
        RandomAccessFile file;

        if (backupFile.exists()) {
            try {
                RandomAccessFile f = new RandomAccessFile(backupFile, "r");
                f.seek(0);
                int commitState = f.readInt();
                f.close();
                if (commitState == 2) {
                    this.file.delete();
                    this.backupFile.renameTo(this.file);
                } else {
                    // State 1 means a write was cut short, so the backup is dropped and the
                    // previous main file stays in use.
                    this.backupFile.delete();
                }
            } catch (Exception e) {
                this.backupFile.delete();
            }
        }

        file = new RandomAccessFile(this.file, "r");
        // Skips the header; a missing main file throws FileNotFoundException on the line above.
        file.readInt();

        return file;
    }

    /**
     * Returns false only when the sync itself throws; a null stream counts as success.
     */
    static boolean syncFile(RandomAccessFile stream) {
        if (stream != null) {
            try {
                stream.getFD().sync();
                return true;
            } catch (IOException ignored) {
                return false;
            }
        }
        return true;
    }
}
