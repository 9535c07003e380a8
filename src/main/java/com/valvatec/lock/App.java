/*
 * Application class that stores the application context statically. In the main process only, it
 * installs leak detection, optionally forces the English locale, and initialises the preference,
 * media, database and image-cache singletons. It then starts the Worker and battery services and
 * begins loading app and profile metadata.
 */
package com.valvatec.lock;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.diegocarloslima.byakugallery.lib.TileBitmapDrawable;
import com.valvatec.api.MediaCore;
import com.valvatec.api.lib.BaseApp;
import com.valvatec.common.datatype.SDataType;
import com.valvatec.api.lib.io.ImageMaster;
import com.valvatec.battery.BatteryService;
import com.valvatec.common.SafeDB;
import com.valvatec.data.Preference;
import com.valvatec.lock.async.ImageManager;
import com.valvatec.lock.meta.MApps;
import com.valvatec.lock.meta.MProfiles;
import com.valvatec.lock.meta.Pref;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import java.util.Locale;

public class App extends BaseApp {
	public static Context appContext;

	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
		// the rest of the setup only runs in the main process
		if(isSecondaryProcess())return;
		refWatcher = LeakCanary.install(this);
		SDataType.init(this);
		// The locale is overridden before the initialisers that follow, so any resources they read
		// come back in English.
		if(Pref.isForceEnglish() && getResources().getConfiguration().locale != Locale.ENGLISH){
			Configuration configuration = getResources().getConfiguration();
			configuration.locale = Locale.ENGLISH;
			getResources().updateConfiguration(configuration,getResources().getDisplayMetrics());
		}
		Preference.init(this);
		MediaCore.init(this, ImageManager.baseDir);
		SafeDB.init(this, getHandler());
		ImageMaster.bitmapCache = TileBitmapDrawable.a(this);
		// ImageManager receives the same cache object as ImageMaster, so both share one bitmap
		// cache.
		ImageManager.bitmapCache = ImageMaster.bitmapCache;
		Start.init(this);
		startService(new Intent(this, Worker.class));
		startService(new Intent(this, BatteryService.class));
		MApps.load();
		MProfiles.startLoading();
	}

	static RefWatcher refWatcher;
	public static RefWatcher getRefWatcher(){
	return refWatcher;
	}

	public static SharedPreferences getPreferences(){
		// MODE_MULTI_PROCESS makes the "cf" file reload when it is opened from another process,
		// such as the secondary ones that skip onCreate's setup.
		return getContext().getSharedPreferences("cf", Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS);
	}
}
