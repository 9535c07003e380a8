package com.valvatec.lock.meta;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.valvatec.lock.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The launchable apps installed on the device (package names), the ones a profile can lock.
 */
public class MApps {
    static final List<String> apps = new ArrayList<String>();

    public static synchronized void load() {
        Context context = App.getContext();
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        apps.clear();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            String pkg = info.activityInfo.packageName;
            if (!pkg.startsWith(context.getPackageName()) && !apps.contains(pkg))
                apps.add(pkg);
        }
    }

    public static synchronized void addApp(Context context, String pkg) {
        if (!apps.contains(pkg) && context.getPackageManager().getLaunchIntentForPackage(pkg) != null)
            apps.add(pkg);
    }

    public static synchronized void removeApp(String pkg) {
        apps.remove(pkg);
    }

    public static synchronized List<String> getApps() {
        return new ArrayList<String>(apps);
    }
}
