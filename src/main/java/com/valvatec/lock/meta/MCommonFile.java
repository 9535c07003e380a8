/*
 * Lists a directory's visible entries in one order: by name, using a Collator for the Chinese
 * locale, with directories ahead of plain files. The filter drops hidden entries before sorting.
 * listFilesSorted sorts the whole array once, then splits it into two lists that keep that order,
 * and joins them.
 */
package com.valvatec.lock.meta;

import android.os.Environment;

import java.io.File;
import java.io.FileFilter;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class MCommonFile {
    public static final File externalStorageDir = Environment.getExternalStorageDirectory();

    static final FileFilter visibleFilter = new FileFilter() {
        @Override
        public boolean accept(File f) {
            return !f.isHidden();
        }
    };

    /**
     * The Collator orders names by locale rules rather than by raw char values, and it backs
     * fileNameComparator below.
     */
    public static final Collator chineseCollator = Collator.getInstance(Locale.CHINESE);
    private static final Comparator fileNameComparator = new Comparator<File>() {

        @Override
        public int compare(File lhs, File rhs) {
            return chineseCollator.compare(lhs.getName(), rhs.getName());
        }
    };

    // Lists visible entries sorted by name, directories first
    public static List listFilesSorted(File dir) {

        File[] files = dir.listFiles(visibleFilter);
        List dirs = new ArrayList<File>();
        List listFiles = new ArrayList<File>();
        // File.listFiles returns null when dir is not a directory or cannot be read; the result is
        // then an empty list.
        if (files != null) {
            Arrays.sort(files, fileNameComparator);

            File file;
            for (int i = 0; i < files.length; i++) {
                file = files[i];
                if (file.isDirectory()) {
                    dirs.add(file);
                } else
                    listFiles.add(file);
                files[i] = null;
            }
            // Both lists keep the sorted order. For example, sorted [a.txt, b/, c.txt] becomes
            // [b/] and [a.txt, c.txt], which are joined into [b/, a.txt, c.txt].
            dirs.addAll(listFiles);
        }
        return dirs;
    }

}
