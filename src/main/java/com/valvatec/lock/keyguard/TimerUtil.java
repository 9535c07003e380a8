/*
 * Builds short clock and date strings from the current time for a lock screen. Each call
 * recomputes its values and leaves them in the public static fields, so the last call's millis,
 * Date, formatter and Calendar stay readable afterwards and are shared by all callers.
 */
package com.valvatec.lock.keyguard;

import android.content.Context;

import com.applockmaster.applock.galaxy.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间处理工具类
 */
public class TimerUtil {

	/**
	 * 当前毫秒数
	 */
	public static long timeMillis;
	/**
	 * 毫秒数
	 */
	public static long dateMillis;
	/**
	 * 时间日期
	 */
	public static Date timeDate;
	/**
	 * 日期时间
	 */
	public static Date dateValue;
	/**
	 * 时间格式化
	 */
	public static SimpleDateFormat timeFormat;
	/**
	 * 天数格式化
	 */
	public static SimpleDateFormat dayFormat;

	/**
	 * 日历
	 */
	public static Calendar calendar;

	public static String formatTime() {
		// 获取当前毫秒值
		timeMillis = System.currentTimeMillis();
		// 将毫秒值实例化成Date对象
		timeDate = new Date(timeMillis);
		timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
		return timeFormat.format(timeDate);
	}

	public static String formatDate(Context context) {
		dateMillis = System.currentTimeMillis();
		dateValue = new Date(dateMillis);
		calendar = Calendar.getInstance();
		// The E pattern gives the locale's short weekday name, such as Mon in English.
		dayFormat = new SimpleDateFormat("E", Locale.getDefault());
		String month = "";
		// Calendar.MONTH counts from 0, so March, stored as 2, maps to case 3; any other value
		// leaves month empty.
		switch (calendar.get(Calendar.MONTH) + 1) {
			case 1:
				month = context.getString(R.string.Jan);
				break;
			case 2:
				month = context.getString(R.string.Feb);
				break;
			case 3:
				month = context.getString(R.string.Mar);
				break;
			case 4:
				month = context.getString(R.string.Apr);
				break;
			case 5:
				month = context.getString(R.string.May);
				break;
			case 6:
				month = context.getString(R.string.Jun);
				break;
			case 7:
				month = context.getString(R.string.Jul);
				break;
			case 8:
				month = context.getString(R.string.Aug);
				break;
			case 9:
				month = context.getString(R.string.Sep);
				break;
			case 10:
				month = context.getString(R.string.Oct);
				break;
			case 11:
				month = context.getString(R.string.Nov);
				break;
			case 12:
				month = context.getString(R.string.Dec);
				break;
			default:
				break;
		}
		// Weekday, a space, then the month text joined directly to the day number and the day
		// suffix string.
		String res = dayFormat.format(dateValue) + " " + month + calendar.get(Calendar.DAY_OF_MONTH) + context.getString(R.string.day);
		return res;
	}
}
