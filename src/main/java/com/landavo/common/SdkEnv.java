/*
 * Holds one process-wide SDK environment (application context, main-thread handler, event
 * dispatcher, signing-certificate string, screen metrics, locale and package version) plus static
 * helpers that read it. onCreate must run first, because post, sendEvent, registerEvent,
 * openPlayStore, share and hasApp dereference the handler, bus or context that init fills. init
 * runs its body only while one of those three is null, so a later onCreate changes only the stored
 * activity. The activity is held weakly, refreshed by onResume, and getActivity yields null once
 * it is collected.
 */
package com.landavo.common;

import lib.event.bus.EventDispatcher;
import lib.event.bus.EventSubscription;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class SdkEnv {

    public static final int ANDROID_API_VERSION = Build.VERSION.SDK_INT;
    /**
     * Set by init to the given name wrapped in slashes, e.g. "games" becomes "/games/"; null until
     * onCreate runs.
     */
    public static String CACHE_DIR;
    public static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=";

    /**
     * Created eagerly at class load, so env() never returns null, though its fields stay empty
     * until onCreate.
     */
    private static final SdkEnv instance = new SdkEnv();

    private String channel;
    public Context context;
    /**
     * Stays 1 if the package lookup in reset throws.
     */
    public int versionCode = 1;
    public String versionName;
    public String packageName;
    public String language;
    public String country;
    public float screenDensity;
    public int screenHeight;
    public int screenWidth;
    public int screenDensityDpi;
    public Handler handler;
    public EventDispatcher bus;
    /**
     * 包签名
     */
    public String signInfo;
    /**
     * Stays 0 until setAppId; openPlayStore puts it before the package name in utm_medium.
     */
    private int appId = 0;
    private WeakReference<Activity> activityRef;

    public static SdkEnv env() {
        return instance;
    }

    public static void onCreate(Context context, String channel, String cacheDir) {
        env().init(context, channel, cacheDir);
    }


    /**
     * The activity is stored before init, so getActivity stays current even when init skips its
     * body on a repeat call.
     */
    public static void onCreate(Activity activity, String channel, String cacheDir) {
        env().activityRef = new WeakReference<>(activity);
        env().init(activity.getApplicationContext(), channel, cacheDir);
    }

    public static void onResume(Activity activity) {
        env().activityRef = new WeakReference<>(activity);
    }

    public static Activity getActivity() {
        WeakReference<Activity> ref = env().activityRef;
        return ref != null ? ref.get() : null;
    }


    private void init(Context context, String channel, String cacheDir) {

        // Any one of the three being null re-runs the whole setup; once all are set, further calls
        // do nothing.
        if (this.context == null || handler == null || bus == null) {
            handler = new Handler(Looper.getMainLooper());
            this.channel = channel;
            // Only the application context is kept, even when an activity was passed in.
            this.context = context.getApplicationContext();
            this.bus = new EventDispatcher(channel);
            // Must follow the context assignment, since getSignInfo reads this.context.
            this.signInfo = getSignInfo();
            CACHE_DIR = "/" + cacheDir + "/";
            this.reset(this.context);
            SdkCache.cache().makeValid(this.context);
        }
    }


    /**
     * Unlike init, takes the given context as is and re-reads display metrics and the default
     * locale. If getPackageInfo throws, packageName is already updated but versionCode and
     * versionName keep their old values.
     */
    public void reset(Context context) {
        this.context = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        screenDensityDpi = dm.densityDpi;
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        screenDensity = dm.density;

        Locale locale = Locale.getDefault();
        language = locale.getLanguage();
        country = locale.getCountry();
        try {
            packageName = context.getPackageName();
            PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = pi.versionCode;
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void setAppId(int appId) {
        env().appId = appId;
    }

    /**
     * 获取包签名
     */
    public String getSignInfo() {

        // Despite the variable name, the result is the lowercase hex of the first signing
        // certificate's whole encoded form, two characters per byte, not a digest; any exception
        // is printed and yields null.
        String md5Value = null;

        try {
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature mSignature = packageInfo.signatures[0];

            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            X509Certificate cert = (X509Certificate) certFactory
                    .generateCertificate(new ByteArrayInputStream(mSignature.toByteArray()));


            byte[] rawCert = cert.getEncoded();
            char[] sign = toHexChars(rawCert);
            md5Value = (new String(sign)).trim();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5Value;
    }

    /**
     * Each byte becomes two lowercase hex characters, high nibble first, so an n-byte array gives
     * 2n chars; an empty array gives an empty one.
     */
    private static char[] toHexChars(byte[] bArray) {
        int i = bArray.length;
        char[] sb = new char[i * 2];

        for (int j = 0; j < i; j++) {

            // The shift sign-extends negative bytes, so the mask keeps just the high nibble: 0xAF
            // is -81, -81 >> 4 is -6, and -6 & 0x0f is 10, giving 'a'.
            int b = (bArray[j] >> 4) & 0x0f;
            if (b >= 10) {
                // 10 to 15 map to 'a' to 'f', 0 to 9 to '0' to '9'.
                b = b + 'a' - 10;
            } else {
                b += '0';
            }
            sb[2 * j] = (char) b;

            b = bArray[j] & 0x0f;
            if (b >= 10) {
                b = b + 'a' - 10;
            } else {
                b += '0';
            }
            sb[2 * j + 1] = (char) b;
        }

        return sb;
    }


    /**
     * Returns the 32-character lowercase hex MD5 of the string's bytes in the platform default
     * charset, or the input unchanged if hashing fails; a null input also ends in the catch and
     * returns null.
     */
    public static String md5(String string) {
        String result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("md5");
            byte[] bs = digest.digest(string.getBytes());

            StringBuilder builder = new StringBuilder(bs.length << 1);

            for (byte b : bs) {
                builder.append(Character.forDigit((b >> 4) & 15, 16));
                builder.append(Character.forDigit(b & 15, 16));
            }

            result = builder.toString();
        } catch (Exception e) {
            result = string;
        }
        return result;
    }


    /**
     * Adds referrer parameters when missing, turns a bare package id into a store web URL, then
     * opens it in the store app if hasPlayStore reports it, otherwise in whichever app first
     * resolves the link.
     */
    public static void openPlayStore(String marketUri, String type) {
        final String googleUrl = GOOGLE_PLAY_URL;
        Intent playIntent = new Intent(Intent.ACTION_VIEW);
        // For "com.x.y", type "rate", channel "c1", appId 5 and package "com.a" this builds
        // "com.x.y&referrer=utm_source%3Dc1%26utm_campaign%3Drate%26utm_medium%3D5_com.a"; the
        // inner separators are percent-encoded so they stay inside the single referrer value.
        if (!marketUri.contains("&referrer")) {

            StringBuffer buffer = new StringBuffer(marketUri);
            buffer.append("&referrer=utm_source%3D").append(env().channel).append("%26utm_campaign%3D")
                    .append(type).append("%26utm_medium%3D").append(env().appId).append("_").append(env().packageName);
            marketUri = buffer.toString();

        }

        // "https" links also start with "http" and are left as they are.
        if (!marketUri.startsWith("http")) {
            marketUri = googleUrl + marketUri;
        }

        if (marketUri.startsWith(googleUrl)) {
            if (hasPlayStore()) {

                // Only the web prefix is swapped for the market scheme, so the id and referrer
                // parameters carry over unchanged.
                marketUri = marketUri.replace(googleUrl, "market://details?id=");
                playIntent.setPackage("com.android.vending");
                playIntent.setData(Uri.parse(marketUri));
                startActivityQuietly(env().context, playIntent);
            } else {
                launchWithPackage(env().context, marketUri, playIntent);
            }

        } else {

            launchWithPackage(env().context, marketUri, playIntent);
        }
    }

    /**
     * Pins the intent to the first resolved activity's package, which skips the chooser; with no
     * match it starts unpinned, and a failure is only printed.
     */
    private static void launchWithPackage(Context mContext, String uri, Intent playIntent) {

        playIntent.setData(Uri.parse(uri));
        String browserPkg = null;
        PackageManager packageMgr = mContext.getPackageManager();
        List<ResolveInfo> browsers = packageMgr.queryIntentActivities(playIntent, 0);
        if (browsers.size() > 0) {
            browserPkg = browsers.get(0).activityInfo.packageName;
        }

        if (browserPkg != null) {
            playIntent.setPackage(browserPkg);
        }
        startActivityQuietly(mContext, playIntent);
    }

    /**
     * getApplicationEnabledSetting throws for an unknown package, which lands here as false;
     * explicitly disabled states also give false.
     */
    public static boolean hasApp(String appPkg) {

        try {
            int settingValue = env().context.getPackageManager().getApplicationEnabledSetting(appPkg);

            return settingValue == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT || settingValue == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A package with no launcher activity gives a null intent, which fails inside
     * startActivityQuietly's try and is only printed.
     */
    public static void launchApp(String appPkg) {

        try {
            Context mContext = env().context;
            Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(appPkg);
            startActivityQuietly(mContext, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static boolean hasPlayStore() {
        return hasApp("com.android.vending");
    }

    private static void startActivityQuietly(Context mContext, Intent intent) {

        try {
            // setFlags replaces any flags already on the intent; NEW_TASK is needed because
            // callers pass the application context, not an activity.
            int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT;
            intent.setFlags(flags);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs on the main thread; before onCreate the handler is null and this throws.
     */
    public static void post(Runnable runnable) {
        env().handler.post(runnable);
    }

    public static void postDelay(Runnable runnable, int delayMillis) {

        env().handler.postDelayed(runnable, delayMillis);
    }


    public static void remove(Runnable runnable) {
        env().handler.removeCallbacks(runnable);
    }


    public static AlertDialog showDialog(Activity activity, View dialogView) {
        AlertDialog dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dialog = new AlertDialog.Builder(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).create();
        } else {
            dialog = new AlertDialog.Builder(activity).create();
        }
        dialog.show();
        // The custom view is set after show(), because AlertDialog installs its own layout when
        // first shown and would otherwise replace it.
        dialog.getWindow().setContentView(dialogView);
        return dialog;
    }


    public static AlertDialog showCommonDialog(Activity activity, View dialogView) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        return dialog;
    }

    /**
     * Without an activity, the window needs a system type to be shown: TYPE_SYSTEM_ERROR below
     * KitKat, TYPE_TOAST from KitKat on. The type is set before show(), and the content view after
     * it.
     */
    public static AlertDialog showDialog(Context context, View dialogView, boolean isActivity) {
        AlertDialog dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dialog = new AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).create();
        } else {
            dialog = new AlertDialog.Builder(context).create();
        }

        Window window = dialog.getWindow();
        if (!isActivity && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            window.setType(LayoutParams.TYPE_SYSTEM_ERROR);
        } else if (!isActivity) {
            window.setType(LayoutParams.TYPE_TOAST);
        }

        dialog.show();

        window.setContentView(dialogView);
        return dialog;
    }

    /**
     * Targets the first of two fixed packages that hasApp reports as installed and enabled, then
     * the second, otherwise opens a chooser; NEW_TASK is added because the stored context is not
     * an activity.
     */
    public static void share(String message) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        if (hasApp("com.facebook.katana")) {
            shareIntent.setPackage("com.facebook.katana");
            int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT;
            env().context.startActivity(shareIntent.addFlags(flags));
        } else if (hasApp("com.facebook.orca")) {
            shareIntent.setPackage("com.facebook.orca");
            int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT;
            env().context.startActivity(shareIntent.addFlags(flags));
        } else {
            int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT;
            env().context.startActivity(Intent.createChooser(shareIntent, "Nice play share").addFlags(flags));
        }


    }

    /**
     * Passes the app's own package id, so openPlayStore opens this app's store page with campaign
     * "rate"; any exception is ignored.
     */
    public static void rateUs() {
        try {
            String url = SdkEnv.instance.context.getPackageName();
            openPlayStore(url, "rate");
        } catch (Exception e) {
        }
    }

    /**
     * Scales dp by ceil(density)/density: at density 1.5, 30 dp gives 2 / 1.5 * 30 = 40. Before
     * reset, density is 0, 0/0 is NaN, and the cast returns 0.
     */
    public static int fixDp(int dp) {
        float density = env().screenDensity;
        return (int) ((float) Math.ceil(density) / density * dp);
    }


    /**
     * Rounds density up before multiplying: at 1.5, 30 dp gives 2 * 30 = 60 px rather than 45.
     */
    public static int dp2px(int dp) {
        float density = env().screenDensity;
        return (int) ((float) Math.ceil(density) * dp);
    }

    public static void sendEvent(Object source, String tag, boolean sticky) {
        if (sticky) {
            env().bus.postSticky(source, tag);
        } else {
            env().bus.post(source, tag);
        }
    }

    /**
     * Untagged events are sent under "default_tag".
     */
    public static void sendEvent(Object source, boolean sticky) {
        if (sticky) {
            env().bus.postSticky(source, "default_tag");
        } else {
            env().bus.post(source, "default_tag");
        }
    }

    public static void registerEvent(Object receiver, boolean sticky) {
        if (sticky) {
            env().bus.register(receiver);
            // After registering, any stored sticky events are handed to this receiver.
            env().bus.stickyHandler.handleStickyEvents(receiver);
        } else {
            env().bus.register(receiver);
        }
    }

    /**
     * Drops every subscription whose weakly held subscriber equals the receiver or has been
     * collected, then removes map entries left empty; a null receiver does nothing.
     */
    public static void unregisterEvent(Object receiver) {
        EventDispatcher bus = env().bus;
        if (receiver != null) {
            // Locks on the dispatcher itself, so this runs only when no other block synchronized
            // on the same bus holds it.
            synchronized (bus) {
                Iterator<CopyOnWriteArrayList<EventSubscription>> iterator =
                        bus.subscriberRegistry.subscriberMap.values().iterator();
                while (iterator.hasNext()) {
                    CopyOnWriteArrayList<EventSubscription> subscriptions = iterator.next();
                    if (subscriptions != null) {
                        List<EventSubscription> found = new LinkedList<>();
                        for (EventSubscription subscription : subscriptions) {
                            Object subscriber = subscription.subscriberRef.get();
                            // subscriptions whose receiver has been collected are dropped as well
                            if (subscriber == null || subscriber.equals(receiver)) {
                                Log.d("", "### \u79fb\u9664\u8ba2\u9605 " + receiver.getClass().getName());
                                found.add(subscription);
                            }
                        }
                        // Matches are gathered first and removed in one call, so the copy-on-write
                        // list is copied once per entry rather than once per match.
                        subscriptions.removeAll(found);
                    }
                    if (subscriptions == null || subscriptions.size() == 0) {
                        iterator.remove();
                    }
                }
            }
        }
    }
}
