/*
 * Chooses a cache directory once, at construction, and then writes bitmaps into it by file name,
 * handing the JPEG encoding to BitmapCacheHelper and logging the result.
 */
package com.norvomex.test.themecatch;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class FileCache {
	File cacheDir;

	public FileCache(Context context){
		// Find the dir to save cached images
		if (android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			try {
				// When external storage is mounted, the folder name joins the package name and the
				// version code with no separator, so each app version gets its own hidden folder.
				cacheDir = new File(
						android.os.Environment.getExternalStorageDirectory(),
						"/myandroid/mycache/." +context.getPackageName()+
						context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
			
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}else{
			cacheDir = context.getCacheDir();
		}
		if(!cacheDir.exists()){
			cacheDir.mkdirs();
		}
		Log.d("MemoryCache", "cache dir: " + cacheDir.getAbsolutePath());
	}
		 
	public void saveBitmap(String imgName, Bitmap bitmap){
		// A file with the same name is overwritten, not skipped, because the output stream
		// replaces its contents.
		File file = new File(cacheDir, imgName);
		try {
			if(!file.exists()){
				file.createNewFile();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		if(BitmapCacheHelper.saveBitmap(file, bitmap)){
			Log.d("MemoryCache", "Save file to sdcard successfully!");
		}else{
			Log.w("MemoryCache", "Save file to sdcard failed!");
		}			
	}
}
