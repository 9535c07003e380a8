package com.facebook.ads.actions;

import android.content.Context;
import android.net.Uri;

import com.facebook.ads.loader.util.AdUtils;
import com.facebook.ads.loader.util.ReportUrlTask;
import com.facebook.ads.loader.util.StringUtils;
import com.facebook.ads.loader.util.ActionType;

public abstract class AdAction {

    public abstract void execute();

    public abstract ActionType getType();

    /**
     * Reports the click only when the URI has a non-empty native_click_report_url parameter;
     * otherwise nothing is sent and no debug message is shown.
     */
    protected static void trackClick(Context context, Uri uri) {
        String clickReportUrl = uri.getQueryParameter("native_click_report_url");
        if (!StringUtils.isNullOrEmpty(clickReportUrl)) {
            new ReportUrlTask().execute(clickReportUrl);
            AdUtils.showDebugMessage(context, "Click logged");
        }
    }
}
