/*
 * Loads news categories and articles from the server over HTTP and caches the results in memory
 * and in LocalDB. initialize must run first: it sets the context, country and language, and fills
 * the parallel titles and codes arrays, from storage or from the server. fetchArticles then uses a
 * category index into codes, serves a page from the cache when it can, and otherwise requests it
 * and merges the answer into the cache. When the server's answer does not parse as expected, both
 * request paths fall back to country "us" and/or language "en" and retry by recursion; they give
 * up once both are already at that pair.
 */
package ivy.news.core;

import android.content.Context;
import android.os.Build;

import ivy.news.utils.CommonUtil;
import ivy.news.utils.HttpHelper;
import ivy.news.utils.LocalDB;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract the web link and implement data load and cache
 */
public final class NewsLoader {
	static Context appContext;
	private static String channelId = "YOUR_CHANNEL_ID";
	/** the news server, the one setting for its host */
	public static String host = "http://127.0.0.1:8702";
	/**
	 * Parallel arrays. Index i gives a category's display name in titles and its server code in
	 * codes, and i is the tagId that fetchArticles takes.
	 */
	static String[] titles = null;
	static String[] codes = null;
	static String country = "us";
	static String language = "en";
	private static int versionCode = 0;
	/**
	 * Maps a boxed tagId to a JSONArray of raw article objects. Each entry is mirrored in LocalDB
	 * under "CD_" + tagId.
	 */
	private final static HashMap cache = new HashMap();
	
	/**
	 * Callback when the data is loaded async
	 */
	public interface ILoadedHandler {

		public void onLoaded(ArrayList articles);
		
		public void onError(String message);
		
	}
	
	public static void initialize(Context context, final Runnable onInit) {
		appContext = context.getApplicationContext();
		boolean reloadCategories;
		country = CommonUtil.getCountry(context, true);
		language = Locale.getDefault().getLanguage();
		versionCode = CommonUtil.getVersionCode(context);
		reloadCategories = true;
		// Stored settings are used at once, so the UI can start before any network call. onInit
		// runs here, and it can run a second time when a reload below finishes.
		String json = LocalDB.getString(context, "TAG_CONF", null);
		if (json != null) {
			try {
				JSONObject conf = new JSONObject(json);
				String c = conf.optString("country", "");
				String l = conf.optString("language", "");
				String t = conf.optString("titles", "");
				String s = conf.optString("codes", "");
				if (t.length() > 0 && s.length() > 0) {
					// Categories are refetched only if the stored pair differs from the device's
					// current country and language.
					reloadCategories = (!c.equals(country) || !l.equals(language));
					titles = t.split(",");
					codes = s.split(",");
					if (onInit != null)
						onInit.run();
				}
			}
			catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (reloadCategories)
			loadCategories(country, language, onInit);
	}

	private static String deviceParams() {
		// versionCode is formatted with %s, so it goes in as its decimal text. Only the model name
		// is URL-encoded.
		return String.format("&android_version=%s&android_sdk=%d&model=%s&version=%s", Build.VERSION.RELEASE, Build.VERSION.SDK_INT, URLEncoder.encode(Build.MODEL), versionCode);
	}
	
	private static void loadCategories(final String c, final String l, final Runnable onInit) {
		try {
			country = c;
			language = l;
			// Cached articles belong to the old country and language, so they are dropped before
			// new categories load.
			clearCache();
			String apiUrl = host + "/v1/categories?channel=%s&country=%s&language=%s&c_v=%s";
			String url = String.format(apiUrl, channelId, country, language, "1.3.0") + deviceParams();
			HttpHelper.requestAsync(url, new HttpHelper.IReceiveListener() {
				@Override
				public void onSuccess(final byte[] data) throws UnsupportedEncodingException {
					if (data.length > 1) {
						String json = new String(data, "utf-8");
						try {
							JSONArray array = new JSONArray(json);
							if (array.length() > 0) {
								String t = "";
								String s = "";
								for (int i = 0; i < array.length(); i++) {
									JSONObject obj = array.optJSONObject(i);
									String title = obj.optString("native_name", "");
									String code = obj.optString("code", "");
									if (title.length() > 0 && code.length() > 0) {
										// Each entry adds a trailing comma, as in "World,Tech,".
										// String.split drops the trailing empty piece, which gives
										// two entries.
										t += title + ",";
										s += code + ",";
									}
								}
								JSONObject conf = new JSONObject();
								conf.put("country", country);
								conf.put("language", language);
								conf.put("titles", t);
								conf.put("codes", s);
								titles = t.split(",");
								codes = s.split(",");
								// The same settings that initialize reads back are stored here.
								// This keeps the next start from needing the network.
								LocalDB.putValue(appContext, "TAG_CONF", conf.toString());
								LocalDB.commitAll(appContext);
								if (onInit != null)
									onInit.run();
							}
							else
								onError("No tags");
						}
						catch (Exception ex) {
							ex.printStackTrace();
							if (country.equals("us") && language.equals("en")) {
								onError("Can't fetch tags from en-us");
							}
							else {
								// The body was not a category array, so it is read as a status
								// object. Status 1 resets only the country and status 3 only the
								// language; anything else, or a body that won't parse, resets
								// both. The recursive call then retries with "us"/"en". It ends
								// when that pair fails too and the branch above reports an error.
								try {
									JSONObject obj = new JSONObject(json);
									if (obj.getInt("status") == 1 && !country.equals("us")) {
										country = "us";
									}
									else if (obj.getInt("status") == 3 && !language.equals("en")) {
										language = "en";
									}
									else {
										country = "us";
										language = "en";
									}
								}
								catch (Exception e) {
									country = "us";
									language = "en";
								}
								loadCategories(country, language, onInit);
							}
						}
					}
					else
						onError("No tags");
				}
				@Override
				public void onError(String message) {
					System.out.println(message);
					// onInit runs even on failure, so a caller waiting on initialization always
					// goes on, though the category arrays may stay empty.
					if (onInit != null)
						onInit.run();
				}
			});
		}
		catch (Exception ex) {
			ex.printStackTrace();
			if (onInit != null)
				onInit.run();
		}
	}
	
	public static int getCategoryCount() {
		return titles == null ? 0 : titles.length;
	}
	
	public static String getCategoryName(int index) {
		// With no categories loaded, this returns "" for any index. Otherwise the index must be
		// below getCategoryCount.
		return titles == null ? "" : titles[index]; 
	}
	
	public static void cancelRequest(int requestId) {
		HttpHelper.cancelRequest(requestId);
	}
	
	static void parseArticles(JSONArray result, ILoadedHandler handler) {
		ArrayList articles = new ArrayList();
		final int size = result.length();
		for (int i = 0; i < size; i++) {
			JSONObject obj = result.optJSONObject(i);
			if (obj != null) {
				articles.add(new NewsModel(obj));
			}
		}
		if (handler != null)
			handler.onLoaded(articles);
	}
	
	/**
	 * Returns the HttpHelper request id when a network request starts, for use with cancelRequest.
	 * It returns -1 when the page came from cache or setup threw.
	 */
	public static int fetchArticles(final int tagId, final int offset, final int size, final long cacheExpire, final ILoadedHandler handler) {
		try {
			// An offset outside 0..3000 becomes 0. A size below 1 becomes 10 and one above 100
			// becomes 100: for example, 250 becomes 100.
			final int start = offset >= 0 && offset <= 3000 ? offset : 0;
			final int length = size < 1 ? 10 : (size > 100 ? 100 : size);
			if (isCacheExpired(cacheExpire))
				clearCache();
			JSONArray cached = readFromCache(tagId, start, length);
			if (cached != null) {
				parseArticles(cached, handler);
			}
			else {
				String apiUrl = host + "/v1/articles?channel=%s&country=%s&languages=%s&topics=%s&offset=%d&limit=%d&c_v=%s";
				String url = String.format(apiUrl, channelId, country, language, codes[tagId], start, length, "1.3.0") + deviceParams();
				return HttpHelper.requestAsync(url, new HttpHelper.IReceiveListener() {
					@Override
					public void onSuccess(final byte[] data) throws UnsupportedEncodingException {
						if (data.length > 1) {
							String json = new String(data, "utf-8");
							try {
								JSONArray array = new JSONArray(json);
								saveToCache(tagId, array, start);
								parseArticles(array, handler);
							}
							catch (Exception ex) {
								ex.printStackTrace();
								if (country.equals("us") && language.equals("en")) {
									onError("Can't fetch data from en-us, tagId = " + tagId);
								}
								else {
									try {
										JSONObject obj = new JSONObject(json);
										if (obj.getInt("status") == 1 && !country.equals("us")) {
											country = "us";
										}
										else if (obj.getInt("status") == 3 && !language.equals("en")) {
											language = "en";
										}
										else {
											country = "us";
											language = "en";
										}
									}
									catch (Exception e) {
										country = "us";
										language = "en";
									}
									// The retry uses the already-clamped start and length, and it
									// may be served from cache.
									fetchArticles(tagId, start, length, cacheExpire, handler);
								}
							}
						}
						else
							parseArticles(new JSONArray(), handler);
					}
					@Override
					public void onError(String message) {
						if (message != null)
							System.out.println(message);
						if (handler != null)
							handler.onError(message);
					}
				});
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			if (handler != null)
				handler.onError(ex.getLocalizedMessage());
		}
		return -1;
	}

	private static void restoreCache(int tagId) {
		final String cacheKey = "CD_" + tagId;
		// Memory wins over storage: a tagId already in the map is never reloaded from LocalDB.
		if (cache.containsKey(tagId) || !LocalDB.hasValue(appContext, cacheKey))
			return;
		String json = LocalDB.getString(appContext, cacheKey, null);
		if (json != null) {
			try {
				JSONArray array = new JSONArray(json);
				cache.put(tagId, array);
			}
			catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	private static void saveToCache(int tagId, JSONArray data, int offset) {
		String cacheKey = "CD_" + tagId;
		// The page is written at its absolute positions offset..offset+n-1, up to index 199. A
		// page at offset 0 with nothing cached becomes the cached array unchanged. A later page at
		// offset 20 fills slots 20 and up in the existing array, and org.json pads any gap.
		// LAST_CACHE_TIME is updated on every save.
		JSONArray current = (JSONArray) cache.get(tagId);
		if (current == null && offset > 0)
			current = new JSONArray();
		if (current != null) {
			int length = data.length();
			for (int i = 0; i < length; i++) {
				int j = offset + i;
				if (j >= 200) break;
				try {
					JSONObject item = data.getJSONObject(i);
					if (item != null)
						current.put(j, item);
				}
				catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		else {
			current = data;
		}
		LocalDB.putValue(appContext, cacheKey, current.toString());
		LocalDB.putValue(appContext, "LAST_CACHE_TIME", System.currentTimeMillis());
		cache.put(tagId, current);
		LocalDB.commitAll(appContext);
	}
	
	private static JSONArray readFromCache(int tagId, final int offset, final int size) {
		JSONArray data = null;
		final int end = offset + size;
		// Only pages ending at or before index 200 are served from cache. For offset 20 and size
		// 10, end is 30, so the cached array must hold at least 30 entries. A padded slot that
		// isn't an object makes getJSONObject throw, so the result is null and the page is fetched
		// again.
		if (end <= 200) {
			restoreCache(tagId);
			JSONArray current = (JSONArray) cache.get(tagId);
			if (current != null && current.length() >= end) {
				try {
					data = new JSONArray();
					for (int i = offset; i < end; i++)
						data.put(current.getJSONObject(i));
				}
				catch (JSONException e) {
					e.printStackTrace();
					data = null;
				}
			}
		}
		return data;
	}
	
	private static boolean isCacheExpired(long expire) {
		long last = LocalDB.getLong(appContext, "LAST_CACHE_TIME", 0L);
		// A missing timestamp defaults to 0, so the first call always reports expired. With expire
		// 60000 and a save 600000 ms ago, the difference exceeds expire and the cache is cleared.
		return System.currentTimeMillis() - last > expire;
	}
	
	private static void clearCache() {
		cache.clear();
		// Removes stored keys CD_0 through CD_19 as well as the whole in-memory map.
		for (int i = 20; i-- > 0; )
			LocalDB.removeValue(appContext, "CD_" + i);
		LocalDB.commitAll(appContext);
	}
	
}
