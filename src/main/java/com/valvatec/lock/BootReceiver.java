/*
 * Routes system broadcasts. Boot, user unlock and media mount start the Worker service. Package
 * install and removal add the app to the MApps list or drop it from the list. Updates and packages
 * that share this app's package prefix are skipped.
 */
package com.valvatec.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valvatec.api.lib.Utils;
import com.valvatec.lock.meta.MApps;

public class BootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, Intent intent) {
		String action = intent.getAction();
		Utils.log("on receive " + intent.toString());
		switch (action) {
		case Intent.ACTION_BOOT_COMPLETED:
			context.startService(new Intent(context, Worker.class));
			break;
		case Intent.ACTION_PACKAGE_REMOVED:
			// A replacing install marks its broadcasts with EXTRA_REPLACING; returning here keeps
			// an updated app listed.
			if (intent.getDataString() == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false))
				return;
			// Data strings look like "package:com.example.app", so cutting the prefix leaves
			// "com.example.app".
			String pkg1 = intent.getDataString().substring("package:".length());
			if (!pkg1.startsWith(context.getPackageName()))
				MApps.removeApp(pkg1);
			break;
		case Intent.ACTION_PACKAGE_ADDED:
			if (intent.getDataString() == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false))
				return;
			String pkg = intent.getDataString().substring("package:".length());
			if (!pkg.startsWith(context.getPackageName())) {
				MApps.addApp(context, pkg);
				// Ask the worker to lock the newly installed app if that option is on
				if (App.getPreferences().getBoolean("lock_new", true))
					context.startService(new Intent(context, Worker.class).putExtra("works", 1).putExtra("pkg", pkg));
			}
			break;
		case Intent.ACTION_USER_PRESENT:
			// The "on" extra tells the worker that the user has just unlocked the device.
			context.startService(new Intent(context, Worker.class).putExtra("on", true));
			break;
		case Intent.ACTION_MEDIA_MOUNTED:
			context.startService(new Intent(context, Worker.class));
			break;
		default:
			break;
		}
	}

}
