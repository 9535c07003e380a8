// Stand-in for Facebook Audience Network's internal report-URL task (renamed): it sends nothing.
package com.facebook.ads.loader.util;

import android.os.AsyncTask;

import java.util.Map;

public class ReportUrlTask extends AsyncTask<String, Void, Void> {

    public ReportUrlTask() {
    }

    public ReportUrlTask(Map<String, String> extras) {
    }

    public ReportUrlTask(Map<String, String> extras, Map<String, String> headers) {
    }

    @Override
    protected Void doInBackground(String... urls) {
        return null;
    }
}
