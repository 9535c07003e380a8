/*
 * Parses a JSON array of objects, each holding a "type" and a "urls" array, into a map from type
 * to URL list, which method a later uses to report each URL of one type.
 */
package com.facebook.ads.a.b;

import com.facebook.ads.loader.util.ReportUrlTask;
import com.facebook.ads.loader.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class w {

  Map<String, List<String>> a = new HashMap<>();

  w(final JSONArray jsonarray) {
    if (jsonarray != null) {
      for (int i = 0; i < jsonarray.length(); i++) {
        final JSONObject jsonobject = jsonarray.optJSONObject(i);
        final String s = jsonobject.optString("type");
        // Entries whose type is absent or empty are skipped, as are those with no "urls" array.
        if (!StringUtils.isNullOrEmpty(s)) {
          final JSONArray jsonarray1 = jsonobject.optJSONArray("urls");
          if (jsonarray1 != null) {
            final List<String> list = new ArrayList<>(jsonarray1.length());
            for (int j = 0; j < jsonarray1.length(); j++) {
              list.add(jsonarray1.optString(j));
            }
            // A repeated type replaces the earlier list rather than merging with it.
            a.put(s, list);
          }
        }
      }
    }
  }

  // Fires every tracking URL registered for the given type.
  final void a(final String s) {
    final List<String> list = a.get(s);
    // An unknown type or an empty list reports nothing.
    if (list != null && !list.isEmpty()) {
      for (final String url : list) {
        // Each URL gets its own task.
        new ReportUrlTask().execute(new String[]{url});
      }
    }
  }
}
