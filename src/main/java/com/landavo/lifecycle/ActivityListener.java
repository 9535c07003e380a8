/*
 * Callbacks for following the host activity: setup with payment config and SDK listener,
 * orientation changes, key presses, resume, pause and activity results.
 */
package com.landavo.lifecycle;

import android.app.Activity;
import android.content.Intent;

import com.landavo.PaymentConfig;
import com.landavo.SdkListener;

public interface ActivityListener {
    /**
     * 初始化通知
     * */
    void onInit(Activity activity, PaymentConfig config, SdkListener listener);

    /**
     * 横竖屏通知
     * */
    void onOrientation(int orientation);

    /**
     * Key event.
     *
     * @param key the key
     */
    void onKey(int key);

    /**
     * 复原通知
     * */
    void onResume(Activity activity);

    /**
     * 进后台通知
     * */
    void onPause();

    /**
     * 结果返回
     * */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
