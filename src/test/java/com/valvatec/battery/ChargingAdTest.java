package com.valvatec.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.applockmaster.applock.galaxy.R;
import com.selsatec.client.SdkTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

/** The charging page with the SDK started from its stand-in server: the page holds the native ad of space "battery". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChargingAdTest extends SdkTestSupport {
    @Test
    public void theChargingPageShowsTheBatteryAdAndItsClickUnlocks() throws Exception {
        // The battery state goes out as a sticky broadcast before the start command, so anything
        // that reads ACTION_BATTERY_CHANGED during the start finds level 40 of 100 on AC.
        startSynced();
        new ChargingScreenPrefs(app).setEnabled(true);
        ServiceController<BatteryService> service = Robolectric.buildService(BatteryService.class).create();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_LEVEL, 40);
        battery.putExtra(BatteryManager.EXTRA_SCALE, 100);
        battery.putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC);
        app.sendStickyBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();
        // The service is started as the battery receiver starts it, with "_s_" set to true.
        service.withIntent(new Intent(app, BatteryService.class).putExtra("_s_", true)).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup ad = (ViewGroup) BatteryService.widget.findViewById(R.id.bv_ad_view);
        // Exactly one child means the battery ad view was placed in its slot.
        assertEquals(1, ad.getChildCount());
        ad.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A click on the ad dismisses the charging page, which clears the static widget field.
        assertNull(BatteryService.widget);
    }
}
