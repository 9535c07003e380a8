/*
 * Keeps four in-memory maps of int, long, string and float values keyed by string, each loaded
 * from its own file in the app's files directory when the singleton is built and written back
 * through AtomicFile. Each put marks its map modified and re-arms a one-second delayed save on the
 * given Handler, so a burst of writes turns into one save. The save rewrites only the maps whose
 * modified flag is set. init must be called before defaultDB returns anything but null. Each file
 * holds AtomicFile's int header, then an int entry count, then pairs of a UTF key and a value of
 * the map's type.
 */
package com.valvatec.common;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.valvatec.common.async.QueueEvent;
import com.valvatec.common.atom.AtomicFile;
import com.valvatec.common.datatype.SharedHashMap;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.Set;

public class SafeDB {
    /**
     * Replaced on every init call and null until the first one.
     */
    private static SafeDB instance;

    /**
     * One fixed Runnable instance, so removeCallbacks can cancel a save that is already posted; it
     * looks up queueEvent.task only when it runs.
     */
    private final Runnable saveTask = new Runnable() {
        @Override
        public void run() {
            queueEvent.task.run();
        }
    };

    /**
     * Checking the flags means a map with no puts since its last load or save is not rewritten.
     */
    final QueueEvent queueEvent = new QueueEvent(new Runnable() {
        @Override
        public void run() {
            if (intMap.isModified())
                saveIntMap(intMap);
            if (longMap.isModified())
                saveLongMap(longMap);
            if (stringMap.isModified())
                saveStringMap(stringMap);
            if (floatMap.isModified())
                saveFloatMap(floatMap);
        }
    });

    /**
     * Holds Integer values; booleans are stored here too, as 1 or 0.
     */
    final SharedHashMap intMap = new SharedHashMap();
    final SharedHashMap longMap = new SharedHashMap();
    final SharedHashMap stringMap = new SharedHashMap();
    final SharedHashMap floatMap = new SharedHashMap();
    private Context context;
    private Handler handler;

    /**
     * A missing or unreadable file leaves its map empty or holding the entries read before the
     * failure, with the modified flag still set in the second case.
     */
    private SafeDB(Context context,Handler handler) {
        this.context = context;
        this.handler=handler;
        loadIntMap(intMap);
        loadFloatMap(floatMap);
        loadLongMap(longMap);
        loadStringMap(stringMap);

    }

    public static void init(Context context, Handler handler) {
        instance = new SafeDB(context,handler);
    }

    public static SafeDB defaultDB() {
        return instance;
    }

    public int getInt(String key, int orValue) {
        // orValue is returned only when the key is absent, never for a stored value.
        return intMap.containsKey(key) ? (int) intMap.get(key) : orValue;
    }
    public SafeDB putBoolean(String key, boolean value) {
        // For example, putBoolean("a", true) stores 1, and getBoolean("a", false) then returns
        // true because 1 != 0.
        intMap.put(key, value ? 1 : 0);
        scheduleSave();
        return this;
    }
    public boolean getBoolean(String key, boolean orValue) {
       // Any nonzero int reads as true.
       return intMap.containsKey(key) ? (int) intMap.get(key) != 0 : orValue;
    }
    public long getLong(String key, long orValue) {
        return longMap.containsKey(key) ? (long) longMap.get(key) : orValue;
    }

    /**
     * Returning this lets puts be chained before a commit.
     */
    public SafeDB putLong(String key, long value) {
        longMap.put(key, value);
        scheduleSave();
        return this;
    }

    public String getString(String key, String orValue) {
        return stringMap.containsKey(key) ? (String) stringMap.get(key) : orValue;
    }

    public SafeDB putString(String key, String value) {
        stringMap.put(key, value);
        scheduleSave();
        return this;
    }

    /**
     * Cancels the pending post and saves at once on the calling thread instead of the handler's.
     */
    public void commit() {
        handler.removeCallbacks(saveTask);
        saveTask.run();
    }

    /**
     * Removing first means only the last put in a run restarts the clock; puts at 0 ms and 600 ms
     * lead to a single save near 1600 ms.
     */
    private void scheduleSave() {
        handler.removeCallbacks(saveTask);
        handler.postDelayed(saveTask, 1000);
    }

    private void loadIntMap(SharedHashMap map) {
        try {
            // openForRead has already consumed the four-byte header, so the count is read next.
            RandomAccessFile randomFile = getAtomicFile("_i__").openForRead();
            int length = randomFile.readInt();
            for (int i = 0; i < length; i++)
                map.put(randomFile.readUTF(), randomFile.readInt());
            randomFile.close();
            // Cleared only after a full read, so freshly loaded data is not written straight back.
            map.clearModified();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    @NonNull
    private AtomicFile getAtomicFile(String append) {
        // AtomicFile stages writes in this name plus ".bak" in the same directory.
        return new AtomicFile(new File(context.getFilesDir() + "/" + append));
    }

    final void saveIntMap(SharedHashMap map) {
        try {
            AtomicFile atomicFile = getAtomicFile("_i__");
            RandomAccessFile accessFile = atomicFile.openForWrite();
            accessFile.writeInt(map.size());
            for (Map.Entry<String, Integer> entry : (Set<Map.Entry<String, Integer>>) map.entrySet()) {
                accessFile.writeUTF(entry.getKey());
                accessFile.writeInt(entry.getValue());
            }
            atomicFile.finishWrite(accessFile);
            // An exception thrown before this line leaves the flag set, so the map is written
            // again on the next save.
            map.clearModified();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as the int file, with eight-byte long values.
     */
    private void loadLongMap(SharedHashMap map) {
        try {
            RandomAccessFile randomFile = getAtomicFile("_l__").openForRead();
            int length = randomFile.readInt();
            for (int i = 0; i < length; i++)
                map.put(randomFile.readUTF(), randomFile.readLong());
            randomFile.close();
            map.clearModified();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    final void saveLongMap(SharedHashMap map) {
        try {
            AtomicFile atomicFile = getAtomicFile("_l__");
            RandomAccessFile accessFile = atomicFile.openForWrite();
            accessFile.writeInt(map.size());
            for (Map.Entry<String, Long> entry : (Set<Map.Entry<String, Long>>) map.entrySet()) {
                accessFile.writeUTF(entry.getKey());
                accessFile.writeLong(entry.getValue());
            }
            atomicFile.finishWrite(accessFile);
            map.clearModified();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Keys and values both use writeUTF's format, which rejects strings longer than 65535 encoded
     * bytes.
     */
    private void loadStringMap(SharedHashMap map) {
        try {
            RandomAccessFile randomFile = getAtomicFile("_s__").openForRead();
            int length = randomFile.readInt();
            for (int i = 0; i < length; i++)
                map.put(randomFile.readUTF(), randomFile.readUTF());
            randomFile.close();
            map.clearModified();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    final void saveStringMap(SharedHashMap map) {
        try {
            AtomicFile atomicFile = getAtomicFile("_s__");
            RandomAccessFile accessFile = atomicFile.openForWrite();
            accessFile.writeInt(map.size());
            for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) map.entrySet()) {
                accessFile.writeUTF(entry.getKey());
                accessFile.writeUTF(entry.getValue());
            }
            atomicFile.finishWrite(accessFile);
            map.clearModified();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as the int file, with four-byte float values.
     */
    private void loadFloatMap(SharedHashMap map) {
        try {
            RandomAccessFile randomFile = getAtomicFile("_f__").openForRead();
            int length = randomFile.readInt();
            for (int i = 0; i < length; i++)
                map.put(randomFile.readUTF(), randomFile.readFloat());
            randomFile.close();
            map.clearModified();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    final void saveFloatMap(SharedHashMap map) {
        try {
            AtomicFile atomicFile = getAtomicFile("_f__");
            RandomAccessFile accessFile = atomicFile.openForWrite();
            accessFile.writeInt(map.size());
            for (Map.Entry<String, Float> entry : (Set<Map.Entry<String, Float>>) map.entrySet()) {
                accessFile.writeUTF(entry.getKey());
                accessFile.writeFloat(entry.getValue());
            }
            atomicFile.finishWrite(accessFile);
            map.clearModified();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }
}
