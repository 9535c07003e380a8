/*
 * Loads named drawables as bitmaps from a theme package, optionally through an on-disk cache, and
 * records in preferences whether the image was found. The one instance comes from getInstance.
 * init must run first to set the app context, file cache and preferences, then setThemePackage
 * chooses the package whose resources loadDrawable reads.
 */
package com.norvomex.test.themecatch;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public final class ResFactory {
	private static final ResFactory INSTANCE = new ResFactory();
	private Context appContext;// 应用本身的context
	private Context themeContext;// 主题包的context

	private FileCache fileCache;
	private LruCache memoryCache;
	private Map mapCache;
	private String cachePath;// 缓存图片路径

	public void init(Context context) {
		this.appContext = context;
		fileCache = new FileCache(appContext);
		StorageUtil.init(context);
		mapCache = new HashMap();
		cachePath=fileCache.cacheDir+"/";// where fileCache saves them
		int maxMemory = (int) Runtime.getRuntime().maxMemory();
		// The budget is one eighth of the heap limit in bytes, which matches sizeOf, since that
		// counts row bytes times height: a 100 by 50 ARGB_8888 bitmap counts 400 times 50, or
		// 20000.
		int cacheSize = maxMemory / 8;
		memoryCache = new LruCache(cacheSize) {
			@Override  
			protected int sizeOf(Object key, Object value)
			{
				return sizeOfBitmap((String)key, (Bitmap)value);
			}
			            
			protected int sizeOfBitmap(String key, Bitmap value)
			{
				return value.getRowBytes() * value.getHeight();
			}
			 
		};
	}

	public void setThemePackage(String packageName) {
		// The package context is rebuilt only when none exists or the package name differs; if the
		// package is not installed, later lookups use the app's own resources.
		if (themeContext == null
				|| !themeContext.getPackageName().equals(packageName)) {
			try {
				if(themeContext != null){
					themeContext = null;
				}
				themeContext = appContext.createPackageContext(packageName,
						Context.CONTEXT_IGNORE_SECURITY);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				themeContext = appContext;// not installed: the app's own pictures
			}
		}
	}

	
	public Bitmap loadDrawable(String name,boolean flag,String className) {//导入图片
		// The cache file name is the drawable name plus the class name, or plus the theme package
		// name when the class name is null, so the same name in two themes maps to two separate
		// files.
		String cacheName;
		if(className!=null){
			cacheName=name+className;
		}else{
			cacheName=name+themeContext.getPackageName();
		}
		Bitmap bitmap = null;
		try {
			if(flag){
				bitmap = BitmapFactory.decodeFile(cachePath+cacheName);
				if(bitmap==null){//如果sdcard里面没有缓存图片的话
					int drawableResId = themeContext.getResources().getIdentifier(
							name, "drawable", themeContext.getPackageName());
					bitmap = BitmapFactory.decodeResource(themeContext.getResources(),drawableResId);
					if(bitmap==null){
						StorageUtil.putValue("Themeproblem", false);
						StorageUtil.commitPrefs();
					}else{
						fileCache.saveBitmap(cacheName, bitmap);	
						StorageUtil.putValue("Themeproblem",true);
						StorageUtil.commitPrefs();
					}
				}else{
					StorageUtil.putValue("Themeproblem",true);
					StorageUtil.commitPrefs();
				}
			}else{
				int drawableResId = themeContext.getResources().getIdentifier(
						name, "drawable", themeContext.getPackageName());
				bitmap = BitmapFactory.decodeResource(themeContext.getResources(),drawableResId);
				if (bitmap == null) {
					Toast.makeText(appContext, themeContext.getPackageName()+"\u04e6\ufffd\ufffd\u02a7\ufffd\ufffd", Toast.LENGTH_SHORT).show();
					StorageUtil.putValue("Themeproblem",false);
					StorageUtil.commitPrefs();
				}else{
					StorageUtil.putValue("Themeproblem",true);
					StorageUtil.commitPrefs();
				}
			}
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	public static ResFactory getInstance() {
		return INSTANCE;
	}
}
