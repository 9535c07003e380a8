/*
 * Shows the main layout and starts BatteryService with no extras; onStartCommand then returns
 * early, but the service's onCreate registers its receivers.
 */
package com.valvatec.battery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //只启动服务
        startService(new Intent(getApplicationContext(), BatteryService.class));
    }
}
