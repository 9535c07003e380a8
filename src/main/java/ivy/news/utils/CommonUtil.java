package ivy.news.utils;

import android.content.Context;

import java.util.Locale;

public class CommonUtil {

    public static String getCountry(Context context, boolean lowerCase) {
        String country = context.getResources().getConfiguration().locale.getCountry();
        if (country == null || country.length() == 0) {
            country = Locale.getDefault().getCountry();
        }
        return lowerCase ? country.toLowerCase(Locale.US) : country;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
