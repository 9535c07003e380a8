/*
 * Wraps one article's JSON object: the constructor copies the header, excerpt, link, publish time
 * and image URL into public fields and takes the host from the image URL. getTimeAgo turns the
 * publish time into a relative age text.
 */
package ivy.news.core;

import java.net.URI;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Entity class of an article
 */
public class NewsModel {

	private JSONObject json;
	
	/**
	 * Shared sentinel built from an empty object, so every text field holds the "Failed" default;
	 * isEmpty tests identity against it, not content.
	 */
	public static final NewsModel EMPTY = new NewsModel(new JSONObject());
	
	public NewsModel(JSONObject obj) {
		this.json = obj;
		this.header = obj.optString("Header", "Failed");
		this.excerpt = obj.optString("Excerpt", "Failed");
		this.url = obj.optString("URL", "Failed");
		this.published = obj.optString("Published", null);
		JSONObject image = obj.optJSONObject("Image");
		if (image != null) {
			this.imageUrl = image.optString("url", "");
			// host is the image URL's host part. It keeps "global" when no image URL is given.
			this.host = this.imageUrl.length() > 0 ? URI.create(imageUrl).getHost() : "global";
		}
	}
	
	public String header;
	public String excerpt;
	public String url;
	public String published;
	public String imageUrl = "";
	public String host = "global";
	
	public boolean isEmpty() {
		return this == EMPTY;
	}
	
	@Override
	public String toString() {
		return this.json.toString();
	}
	
	public String getFullUrl() {
		// url is treated as a path relative to the loader's current server host.
		return NewsLoader.host + url;
	}
	
	public String getTimeAgo() {
		boolean cn = Locale.getDefault().getLanguage().startsWith("zh");
		if (published != null) {
			// published must have the date in characters 0-9 as year-month-day and the time in
			// 11-18 as hours:minutes:seconds. It is read as local time in the default time zone.
			String[] date = published.substring(0, 10).split("-");
			String[] time = published.substring(11, 19).split(":");
			int year = Integer.parseInt(date[0].trim());
			int month = Integer.parseInt(date[1].trim()) - 1;
			int day = Integer.parseInt(date[2].trim());
			int hour = Integer.parseInt(time[0].trim());
			int minute = Integer.parseInt(time[1].trim());
			int seconds = Integer.parseInt(time[2].trim());
			long ts = new GregorianCalendar(year, month, day, hour, minute, seconds).getTimeInMillis();
			int diff = (int) ((System.currentTimeMillis() - ts) / 1000);
			// Each unit is taken only when the rest strictly exceeds it. Exactly 86400 seconds
			// gives days 0 and hours 24, so the result is "24 hours ago".
			int days = diff > 86400 ? diff / 86400 : 0;
			diff -= days * 86400;
			int hours = diff > 3600 ? diff / 3600 : 0;
			diff -= hours * 3600;
			int minutes = diff > 60 ? diff / 60 : 0;
			diff -= minutes * 60;
			int secs = diff;
			// Only the largest non-zero unit is shown. The escaped strings are used when the
			// default language starts with "zh".
			return days > 0 ? (days + (cn ? "\u5929\u4e4b\u524d" : " days ago")) : (hours > 0 ? (hours + (cn ? "\u5c0f\u65f6\u4e4b\u524d" : " hours ago")) : (minutes > 0 ? (minutes + (cn ? "\u5206\u949f\u4e4b\u524d" : " minutes ago")) : (secs + (cn ? "\u79d2\u4e4b\u524d" : " seconds ago"))));
		}
		// Without a publish time, a fixed ten-minute age is shown.
		return cn ? "10\u5206\u949f\u4e4b\u524d" : "10 minutes ago";
	}

}
