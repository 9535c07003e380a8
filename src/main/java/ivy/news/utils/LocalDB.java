/*
 * Stores small settings in one private SharedPreferences file named "_DB_", cached in a static
 * field from the first non-null Context. Writes from putValue and removeValue go through
 * applyEdit, which batches them: most are applied asynchronously, but every tenth is committed
 * synchronously. commitAll forces a commit and resets the count. getLong and getString also write
 * the default back when a key is missing.
 */
package ivy.news.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * 功能实现：保存到本地数据库，零碎的配置信息。
 */
public final class LocalDB {
    /**
     * Counts non-forced edits since the last synchronous commit.
     */
    private static int pendingWrites = 0;
    private static SharedPreferences preferences = null;

    private static SharedPreferences getPreferences(Context context) {
        // Later calls reuse the cached instance and ignore their context; with no cache and a null
        // context every accessor falls back to its default or false.
        if (preferences == null && context != null) {
            preferences = context.getSharedPreferences("_DB_", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static void commitAll(Context context) {
        SharedPreferences sp = getPreferences(context);
        if (sp != null) {
            applyEdit(sp.edit(), true);
        }
    }

    /**
     * 提交编辑
     */
    private static void applyEdit(SharedPreferences.Editor editor, boolean isForce) {
        if(editor != null) {
            if (isForce) {
                editor.commit();
                pendingWrites = 0;
            } else {
                // Post-increment compares the old value: starting from 0, the first nine edits see
                // 0..8 and are applied, and the tenth sees 9, commits and resets the count.
                if (pendingWrites++ >= 9) {
                    editor.commit();
                    pendingWrites = 0;
                } else {
                    // apply() exists only from Gingerbread on; older releases commit
                    // synchronously.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        editor.apply();
                    } else {
                        editor.commit();
                        pendingWrites = 0;
                    }
                }
            }
        }
    }

    /**
     * 保存数据
     * @param value 支持（String, Integer, Boolean, Long, Float）
     */
    public static void putValue(Context context, String key, Object value) {
        try {
            SharedPreferences sp = getPreferences(context);
            if (sp != null) {
                SharedPreferences.Editor editor = sp.edit();
                if (value instanceof String) {
                    editor.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else if (value instanceof Float) {
                    editor.putFloat(key, (Float) value);
                }

                // An unsupported value type writes nothing but still counts as an edit here.
                applyEdit(editor, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除数据
     */
    public static boolean removeValue(Context context, String key) {
        boolean ok = false;
        try {
            SharedPreferences sp = getPreferences(context);
            if (sp != null) {
                SharedPreferences.Editor editor = sp.edit();
                editor.remove(key);

                applyEdit(editor, false);

                // true whenever the preferences are available, whether or not the key existed.
                ok = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ok;
    }

    /**
     * 是否有数据
     */
    public static boolean hasValue(Context context, String key){
        boolean ok = false;
        SharedPreferences sp = getPreferences(context);
        if(sp != null){
            ok = sp.contains(key);
        }
        return ok;
    }

    public static long getLong(Context context, String key, long defaultValue) {
        SharedPreferences sp = getPreferences(context);
        if (sp != null) {
            if(sp.contains(key)){
                defaultValue = sp.getLong(key, defaultValue);
            }else{
                // A missing key is stored with the default synchronously, so later hasValue calls
                // for it return true.
                sp.edit().putLong(key, defaultValue).commit();
            }
        }
        return defaultValue;
    }

    public static String getString(Context context, String key, String defaultValue){
        SharedPreferences sp = getPreferences(context);
        if (sp != null) {
            if(sp.contains(key)){
                defaultValue = sp.getString(key, defaultValue);
            }else{
                sp.edit().putString(key, defaultValue).commit();
            }
        }
        return defaultValue;
    }
}
