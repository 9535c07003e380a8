// Stand-in for Facebook Audience Network's internal report-URL task (renamed): it sends nothing.
package com.facebook.ads.loader.util;

import android.os.AsyncTask;

public class ReportUrlTask extends AsyncTask<String, Void, Void> {

    @Override
    protected Void doInBackground(String... urls) {
        return null;
    }
}
