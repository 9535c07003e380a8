// Stand-in for Facebook Audience Network's internal report-URL task (scrambled name): it sends nothing.
package com.facebook.ads.a.g;

import android.os.AsyncTask;

import java.util.Map;

public class w extends AsyncTask<String, Void, Void> {
  public w() {
  }

  public w(final Map<String, String> extras) {
  }

  public w(final Map<String, String> extras, final Map<String, String> headers) {
  }

  @Override
  protected Void doInBackground(final String... urls) {
    return null;
  }
}
