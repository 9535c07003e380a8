/*
 * Fetches a JSON configuration from a server, writes each section of it into shared preferences,
 * and downloads remote images into a local image directory. requestServerData checks a preference
 * gate and the network, fetches asynchronously, and hands the parsed response to the single shared
 * instance's applyData. applyData handles each section in its own try block, so a bad section is
 * printed and skipped while the others still apply. Images go through cacheImage, which queues
 * downloads on the instance's executor and records each image's URL under its key once the file is
 * written.
 */
package com.valvatec.lock.meta;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.valvatec.api.lib.Utils;
import com.valvatec.battery.ChargingScreenPrefs;
import com.valvatec.common.async.QueueEvent;
import com.valvatec.common.async.QueuedExecutor;
import com.valvatec.data.Preference;
import com.valvatec.http.Http;
import com.valvatec.lock.App;
import com.valvatec.lock.Tools;
import com.valvatec.lock.async.ImageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerData {
    /**
     * Created when the class loads; its constructor starts the executor, so images can be queued
     * from the first call.
     */
    static final ServerData instance = new ServerData();
    /**
     * Each queued QueueEvent is handled by running its task; shouldExit returning false means the
     * executor is never told to stop.
     */
    final QueuedExecutor executor = new QueuedExecutor() {

        @Override
        public void process(Object event) {
            runEvent((QueueEvent) event);
        }

        public void runEvent(QueueEvent event) {
            event.task.run();
        }

        @Override
        public boolean shouldExit() {
            return false;
        }
    };

    /**
     * Does nothing unless Pref allows a fetch and the network is available; a response that is not
     * valid JSON is printed and leaves preferences unchanged.
     */
    public static void requestServerData(final Context context) {
        if (!Pref.shouldFetchServerData() || !Tools.isNetworkAvailable(context))
            return;

        // The last argument is the value read from the bundled asset.
        Http.fetchAsync(new Http.OnHttpResult() {
            @Override
            public void onSuccess(String response) {
                try {
                    instance.applyData(context, new JSONObject(response));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int statusCode, String exception) {
                Utils.log("fail: " + statusCode + " exception" + exception);
            }
        }, readDataAsset());
    }

    /**
     * Reads the asset from the class loader and returns its second line trimmed, or null if the
     * asset has fewer than two lines or reading fails.
     */
    public static String readDataAsset() {
        InputStream istr = App.getInstance().getClass().getClassLoader().getResourceAsStream("assets/data_u");
        BufferedReader reader = new BufferedReader(new InputStreamReader(istr));
        String line;
        int i = 0;
        try {
            while ((line = reader.readLine()) != null) {
                // the second line of the asset holds the value
                if (i == 1) {
                    line = line.trim();
                    return line;
                }
                i++;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void applyData(Context context, JSONObject response) throws JSONException {
        SharedPreferences preference = App.getPreferences();
        ChargingScreenPrefs chargingScreen = new ChargingScreenPrefs(context);
        // Throws if the response has no "data" object, before any section runs, and the caller
        // only prints it.
        JSONObject data = response.getJSONObject("data");
        // Stays 0 if the package lookup fails, which makes the ads check below pass for any
        // non-negative server versionCode.
        int ourCode = 0;
        // 版本
        try {
            ourCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            if (data.has("version")) {
                android.util.Log.e("myversioncode", ourCode+"----");
                JSONObject version = data.getJSONObject("version");
                int versionCode = version.getInt("versionCode");
                // Only a newer server version sets the flag, e.g. server 12 against installed 10;
                // nothing here clears it when the server is not newer.
                if (versionCode > ourCode) {
                    preference
                            .edit()
                            .putBoolean("version", true)
                            .putString("versionEdition",
                                    version.getString("versionEdition"))
                            .putString("desc",
                                    version.getString("desc")).apply();
                }
            }
            // 每日
            if (data.has("daily")) {
                String url = data.getString("daily");
                // Values of fewer than three characters, such as "" or "0", turn the daily entry
                // off.
                if (url.length() < 3) {
                    preference.edit().putBoolean("daily", false).apply();
                } else {
                    // Called only on the enabled path, before the preferences are written.
                    Pref.setFlag(11);
                    preference
                            .edit()
                            .putBoolean("daily", true)
                            .putString("daily_url", url).apply();
                }
            } else {
                // A missing "daily" key also turns it off.
                preference.edit()
                        .putBoolean("daily", false).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // icon_persistent
        try {
            if (data.has("icon_persistent")) {
                String persistent = data.getString("icon_persistent");
                // Only values starting with "http" are cached; any other value removes the stored
                // URL record for this key.
                if (persistent.startsWith("http")) {
                    cacheImage("icon_persistent", persistent);
                } else {
                    preference.edit().remove("icon_persistent").apply();
                }
            } else {
                preference.edit().remove("icon_persistent").apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // unlock web
        try {
            if (data.has("unlock")) {
                String url = data.getString("unlock");
                if (url.length() < 3) {
                    preference.edit().putBoolean("unlock", false).apply();
                } else {
                    // unlock_new is set to true on every valid URL, even if it matches the stored
                    // one.
                    preference
                            .edit()
                            .putBoolean("unlock", true)
                            .putString("unlock_url", url)
                            .putBoolean("unlock_new", true).apply();
                }
            } else {
                // 关闭此栏目,因为服务器未设置
                preference.edit().putBoolean("unlock", false).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // icon
        try {
            if (data.has("icon")) {
                String icon = data.getString("icon");
                if (icon.startsWith("http")) {
                    cacheImage("icon_url", icon);
                } else {
                    preference.edit().remove("icon_url").apply();
                }
            } else {
                preference.edit().remove("icon_url").apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // theme
        try {
            if (data.has("themes")) {
                JSONArray themes = data.getJSONArray("themes");
                int len = themes.length();
                StringBuilder themesUrl = new StringBuilder();
                for (int i = 0; i < len; i++) {
                    JSONObject theme = themes.getJSONObject(i);
                    String url = theme.getString("url");
                    // A URL with "&" is cut down to "c" plus the text after its first "c" up to
                    // the "&", e.g. "x?code=42&y" gives "code=42"; this result is also the image
                    // cache key.
                    if (url.contains("&")) {
                        url = "c" + url.substring(url.indexOf("c") + 1, url.indexOf("&"));
                    }
                    themesUrl.append(url).append(";");

                    cacheImage(url, theme.getString("prev"));
                }

                // deleteCharAt drops the trailing ";"; for an empty array it throws on index -1,
                // the catch prints it and "themes-new" is not written.
                preference
                        .edit()
                        .putString("themes-new",
                                themesUrl.deleteCharAt(themesUrl.length() - 1).toString()).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // plugin
        try {
            if (data.has("plugins")) {
                JSONArray plugins = data.getJSONArray("plugins");
                int len = plugins.length();
                // All plugin entries share one editor that is applied only at the end, so a
                // missing field in any plugin leaves every entry unwritten, though icons already
                // queued still download.
                SharedPreferences.Editor editor = preference.edit();
                Set<String> keys = new HashSet<>(len);
                for (int i = 0; i < len; i++) {
                    JSONObject plugin = plugins.getJSONObject(i);
                    String name = plugin.getString("name");
                    String desc = plugin.getString("desc");
                    String url = plugin.getString("url");
                    String icon = plugin.getString("icon");
                    String pkg = plugin.getString("pkg");
                    boolean hide = plugin.getBoolean("hide");

                    // The same key is used to cache the icon and is stored in the plugin's
                    // metadata.
                    String icon_key = "plugin.icon." + pkg;

                    cacheImage(icon_key, icon);

                    PluginMeta meta = new PluginMeta(name, desc, url, pkg, icon_key, hide);
                    String key = "plugin." + pkg;
                    editor.putString(key, meta.toString());
                    keys.add(key);
                }
                // The "plugins" set is replaced by this response's keys; "plugin." entries for
                // packages no longer listed stay in preferences but are no longer in the set.
                editor.putStringSet("plugins", keys).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // silence
        try {
            if (data.has("silence")) {
                JSONObject silence = data.getJSONObject("silence");
                // Each cast needs an Integer value; any other type throws, ending this block with
                // earlier writes in it already applied.
                int anInt = (int) silence.get("notification");
                Log.i("bbb", anInt + "------------------");
                App.getPreferences().edit().putInt("notification", anInt).apply();
                //静默时间段
                int sllence_time = (int) silence.get("silenceTime");
                Log.e("silencetime", sllence_time+"");
                App.getPreferences().edit().putInt("sllence_tims_", sllence_time).apply();

                //充电免疫开关
                int sllence_charging = (int) silence.get("chargingsilence");
                Log.e("silencetime", "charging" + sllence_charging);
                // Only 1 turns charging silence on; any other value turns it off.
                if (sllence_charging != 1) {
                    chargingScreen.setChargingSilence(false);
                } else {
                    chargingScreen.setChargingSilence(true);
                }
                //  lock_screen
                int lock_screen = (int) silence.get("screenlock");
                Preference.getPreferences().edit().putBoolean("lock_screen", lock_screen == 1).apply();
                int scrrenlockislock = (int) silence.get("screenlockislock");
                Preference.setScreenLockIsLock(scrrenlockislock == 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // ads
        try {
            if (data.has("ads")) {
                JSONObject jsonObject = data.getJSONObject("ads");
                int versionCode = jsonObject.getInt("versionCode");
                android.util.Log.e("ourCode", ourCode+"");
                android.util.Log.e("versionCode", versionCode+"----");
                // Ads apply when the installed version is not above the server's, e.g. installed
                // 10 and server 10 applies, installed 11 only clears hasUpgrade.
                if (ourCode <= versionCode){
                    Preference.setHasUpgrade(jsonObject.getBoolean("hasUpgrade"));
                    String tempUrl = jsonObject.getString("url");
                    // Compared before the new URL is stored, so the flag tells whether the URL
                    // changed.
                    Preference.setSameAdsUrl(tempUrl.equals(Preference.getAdsUrl()));
                    Preference.setAdsUrl(tempUrl);
                    cacheImage("DAILY_ICON_CACHE_KEY", jsonObject.getString("icon"));

                    cacheImage("DAILY_IMAGE_CACHE_KEY", jsonObject.getString("image"));
                }else {
                    Preference.setHasUpgrade(false);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //help
        try {
            if (data.has("help")) {
                JSONArray help = data.getJSONArray("help");
                int len = help.length();
                HashSet<String> keys = new HashSet<>(len);
                for (int i = 0; i < len; i++) {
                    JSONObject item = help.getJSONObject(i);
                    // Each help item's icon is cached under the same "help."-prefixed key that
                    // goes into the set.
                    String key = "help." + item.getString("url");
                    keys.add(key);
                    String icon = item.getString("icon");
                    cacheImage(key, icon);
                }
                preference.edit().putStringSet("help", keys).apply();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Reached even when sections failed, since each catches its own errors; not reached when
        // "data" is missing.
        Pref.onServerDataFetched();
    }

    /**
     * Returns null when the key resolves outside the image directory, e.g. "../x", or
     * canonicalisation fails; the separator is appended so a sibling directory whose name starts
     * with the same text does not pass.
     */
    private static File imageFile(String key) {
        try {
            File base = new File(ImageManager.imageDir).getCanonicalFile();
            File f = new File(ImageManager.imageDir + key);
            String basePath = base.getPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            if (!f.getCanonicalPath().startsWith(basePath)) {
                return null;
            }
            return f;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A key is kept in preferences holding the URL of its last successful download; keys rejected
     * by imageFile are ignored.
     */
    public void cacheImage(final String key, final String url) {
        if (imageFile(key) == null) {
            return;
        }
        if (App.getPreferences().contains(key)) {
            String old = App.getPreferences().getString(key, "");
            File f = new File(ImageManager.imageDir + key);
            // Same URL with a non-empty file skips the download; same URL with a missing or empty
            // file downloads again; a different URL deletes the old file first.
            if (url.equals(old)) {
                if (f.exists() && f.length() > 0)
                    return;
            } else {
                f.delete();
            }
        }

        // The URL is recorded only after the PNG is written, so a failed download leaves no new
        // record and is tried again on the next call.
        executor.enqueue(new QueueEvent(new Request(url) {
            @Override
            public void onSuccess(InputStream response) {
                try {
                    File f2 = new File(ImageManager.imageDir + key);
                    // decodeStream gives null for data it cannot decode; compress then throws and
                    // the catch prints it, leaving no record.
                    Bitmap b = BitmapFactory.decodeStream(response);
                    FileOutputStream fos = new FileOutputStream(f2);
                    b.compress(Bitmap.CompressFormat.PNG, 50, fos);
                    fos.close();
                    b.recycle();

                    App.getPreferences().edit().putString(key, url).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int statusCode, String exception) {/*ignore*/}
        }));
    }

    /**
     * Starts the executor so cacheImage can queue downloads right away.
     */
    public ServerData() {
        executor.start();
    }

    /**
     * Pairs a URL with result callbacks; run calls Http.fetch with itself as the callback, so
     * running it as a queued task performs the download.
     */
    abstract static class Request implements Http.OnHttpEntityResult, Runnable {
        public String url;

        protected Request(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            Http.fetch(url, this);
        }
    }

}
