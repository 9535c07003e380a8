package com.valvatec.battery;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvatec.data.Preference;

public class ChargingScreenPrefs {
    private Context context;

    public ChargingScreenPrefs(Context context) {
        this.context = context;
    }

    public void setEnabled(boolean b) {
        SharedPreferences preferences = context.getSharedPreferences("batter_s", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("batter_s_s", b);
        editor.commit();
    }

    public boolean isEnabled() {
        boolean enabled;
        SharedPreferences preferences = context.getSharedPreferences("batter_s", Context.MODE_PRIVATE);
        enabled = preferences.getBoolean("batter_s_s", false);
        return enabled;
    }

    public void setChargingSilence(boolean b) {
        // the server's switch that keeps the charging page from showing on power connected
        Preference.getPreferences().edit().putBoolean("charge_screen_disabled", b).commit();
    }

}
