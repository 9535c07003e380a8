package com.valvatec.lock.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * Each value lives in its own preferences file under its own key. Renaming a file or key makes
 * stored values read back as their defaults.
 */
public class RatePrefs {

	private Context context;

	public RatePrefs(Context context) {
		super();
		this.context = context;
	}

	public void setFiveRate(boolean s) {
		// commit writes to disk before returning, so on the main thread it blocks for the write.
		// Its success result is ignored.
		SharedPreferences sp = context.getSharedPreferences("five_", context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putBoolean("five_rate", s);
		edit.commit();
	}

	public boolean getFiveRate() {
		SharedPreferences sp = context.getSharedPreferences("five_", context.MODE_PRIVATE);
		return sp.getBoolean("five_rate", false);
	}

	public void setVideoRate(int s) {
		SharedPreferences sp = context.getSharedPreferences("video", context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putInt("video_rate", s);
		edit.commit();
	}

	public int getVideoRate() {
		SharedPreferences sp = context.getSharedPreferences("video", context.MODE_PRIVATE);
		// 0 when never set. The same holds for every int getter here.
		return sp.getInt("video_rate", 0);
	}

	public void setPhotoRate(int s) {
		SharedPreferences sp = context.getSharedPreferences("photo_", context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putInt("photo_rate", s);
		edit.commit();
	}

	public int getPhotoRate() {
		SharedPreferences sp = context.getSharedPreferences("photo_", context.MODE_PRIVATE);
		return sp.getInt("photo_rate", 0);
	}

	public void setFakeFi(int s) {
		SharedPreferences sp = context.getSharedPreferences("fake_", context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putInt("fake_fi", s);
		edit.commit();
	}

	public int getFakeFi() {
		SharedPreferences sp = context.getSharedPreferences("fake_", context.MODE_PRIVATE);
		return sp.getInt("fake_fi", 0);
	}

	// 标记是否是第一次成功
	public void setFakeSussFlag(boolean flag) {
		SharedPreferences sp = context.getSharedPreferences("fake_suss", context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putBoolean("fake_suss_f", flag);
		edit.commit();
	}

	public boolean getFakeSussFlag() {
		SharedPreferences sp = context.getSharedPreferences("fake_suss", context.MODE_PRIVATE);
		return sp.getBoolean("fake_suss_f", false);
	}

	//进入apps次数
	public void setEnterAppsTime(int s) {
		SharedPreferences sp = context.getSharedPreferences("enter_apps_t", context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putInt("enter_apps_t_", s);
		edit.commit();
	}

	public int getEnterAppsTime() {
		SharedPreferences sp = context.getSharedPreferences("enter_apps_t", context.MODE_PRIVATE);
		return sp.getInt("enter_apps_t_", 0);
	}
	
	//标记是否第一次进入程序
	public boolean getFirstLaunch(){
		SharedPreferences sp = context.getSharedPreferences("firs_com", context.MODE_PRIVATE);
		// Defaults to true, so it reads true until setFirstLaunch(false) is called.
		return sp.getBoolean("fir_k", true);
	}
	public void setFirstLaunch(boolean r){
		SharedPreferences sp = context.getSharedPreferences("firs_com", context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putBoolean("fir_k", r);
		edit.commit();
	}
	
	//记录第一次时间戳
	public int getFirstTimeTs(){
		// An int holds a count of epoch seconds but not of milliseconds, since current millisecond
		// values exceed 2,147,483,647.
		SharedPreferences sp = context.getSharedPreferences("first_time_ts", context.MODE_PRIVATE);
		return sp.getInt("first_time_ts_", 0);
	}
	public void setFirstTimeTs(int ts){
		SharedPreferences sp = context.getSharedPreferences("first_time_ts", context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putInt("first_time_ts_", ts);
		edit.commit();
	}

	//file_t_out
	public String getFileOut(){
		SharedPreferences sp = context.getSharedPreferences("file_t_out", context.MODE_PRIVATE);
		// Empty string when never set.
		return sp.getString("file_out_", "");
	}
	public void setFileOut(String out){
		SharedPreferences sp = context.getSharedPreferences("file_t_out", context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString("file_out_", out);
		edit.commit();
	}
	
	

}
