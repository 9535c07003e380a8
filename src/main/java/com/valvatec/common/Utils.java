package com.valvatec.common;

import android.content.Context;
import android.graphics.Point;
import android.view.Window;
import android.view.WindowManager;

import com.valvatec.lock.Tools;

public class Utils {

    public static void rateApp(Context context) {
        Tools.openDownload(context, "market://details?id=" + context.getPackageName());
    }

    // lets the dialog's EditTexts bring up the keyboard
    public static void prepareDialogWindow(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public static Point getScreenSize(Context context) {
        return com.valvatec.api.lib.Utils.getScreenSize(context);
    }
}
