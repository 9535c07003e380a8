/*
 * Holds a snapshot of the battery-changed broadcast extras and estimates the time to full or to
 * empty from seconds-per-level rates. The constructor reads the intent first. initialize then
 * seeds the charge rate from the rated capacity and the plug type and records the starting level
 * in two LevelStep trackers. updateEstimate then sets the charging flag. Later broadcasts should
 * call updateFromIntent and then updateEstimate, which refines a rate whenever the level moves by
 * one step. getRemainingSeconds, toHours and toMinutes turn the rate into a displayable duration.
 */
package com.valvatec.battery;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.util.Log;

import com.android.internal.os.PowerProfile;

public class BatteryEntry {
    public int status;
    public int scale;
    public int level;
    public int plugged;
    public int voltage;
    public int health;
    public int temperature;
    public String technology;

    /**
     * Seconds per level unit; updateEstimate refines both, and getRemainingSeconds multiplies them
     * by the levels left.
     */
    private int chargeSecondsPerLevel;
    private int dischargeSecondsPerLevel;
    private int batteryCapacity;
    LevelStep chargeStep;
    LevelStep dischargeStep;

    private boolean charging;
    Context context;

    public BatteryEntry(Context context, Intent batteryStatus) {
        // context must be set before updateFromIntent runs, because that method uses it to send
        // the level-20 broadcast.
        this.context = context;
        updateFromIntent(batteryStatus);
        initialize(context);
        updateEstimate();
    }

    private void initialize(Context context) {
        this.context = context;
        PowerProfile powerProfile = new PowerProfile(context);
        batteryCapacity = (int) powerProfile.getBatteryCapacity();
        int current = getChargeRate();
        // Capacity times 3600 over the plug current gives seconds for a full charge, and dividing
        // by 100 gives seconds per level; for example 3000 on AC is 3000*3600/1000 = 10800, then
        // 108 per level. getChargeRate returns at least 500, so the divisor is never zero.
        chargeSecondsPerLevel = ((batteryCapacity * 3600 / current)) / 100;
        chargeStep = new LevelStep();
        dischargeStep = new LevelStep();
        chargeStep.setLevel(level);
        dischargeStep.setLevel(level);
        // Discharge starts at 900 seconds per level until measured steps refine it.
        dischargeSecondsPerLevel = 15 * 60;
    }

    public int getPercent() {
        // Falls back to a scale of 100 when the extra was missing (-1) or zero; for example, level
        // 45 of scale 50 gives 90.
        return (int) ((level / (scale <= 0 ? 100f : scale)) * 100);
    }

    public int getRemainingSeconds() {
        // Charging counts the levels still to go up to scale, and discharging counts the levels
        // down to zero; discharging at level 40 with 900 per level gives 36000 seconds, which is
        // 10 h 0 min.
        return isCharging() ? chargeSecondsPerLevel * (scale - level) : dischargeSecondsPerLevel * level;
    }

    public final int toHours(int s) {
        return s / 3600;
    }

    public final int toMinutes(int s) {
        // Minutes within the hour, so this and toHours split a duration together; 5000 seconds
        // gives 1 h and 23 min.
        return (s % 3600) / 60;
    }

    public void updateFromIntent(Intent batteryStatus) {
        status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        voltage = batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
        health = batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);
        temperature = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        technology = batteryStatus.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        // Fires on every broadcast whose raw level equals 20, not only when the level first
        // reaches it. BatteryReceiver handles this action by starting the service for the screen.
        if (level == 20) {
            //电量为20时发送低电量广播
            Intent it = new Intent("action_didianliang");
            it.setPackage(context.getPackageName());
            context.sendBroadcast(it);
            Log.d("sss", "----chongdian1");
        }
        Log.d("sss", "----chongdian2");
    }

    public void updateEstimate() {
        if (this.plugged == 0) {
            charging = false;
            // LevelStep returns 0 unless the level moved by exactly one since its last recorded
            // change.
            int seconds = dischargeStep.getSecondsSinceChange(level);
            // Only intervals under 10000 seconds are averaged in, giving the new sample half
            // weight: 600 against a current 900 gives 750.
            if (seconds > 0 && seconds < 10000) {
                dischargeSecondsPerLevel = (seconds + dischargeSecondsPerLevel) / 2;
            }
        } else {
            charging = true;
            int seconds = chargeStep.getSecondsSinceChange(level);
            if (seconds > 0 && seconds < 10000) {
                // Charge samples must also lie strictly between half and double the current rate;
                // with 108, only samples from 55 to 215 seconds are averaged in.
                if (seconds > (chargeSecondsPerLevel >> 1) && seconds < (chargeSecondsPerLevel << 1)) {
                    chargeSecondsPerLevel = (seconds + chargeSecondsPerLevel) / 2;
                }
            }
        }
    }

    public boolean isCharging() {
        return charging;
    }

    public int getChargeRate() {
        int current;
        switch (plugged) {
            // A fixed current for each plug type, used only to seed the charge rate; unplugged or
            // unknown plug types get 500.
            case BatteryManager.BATTERY_PLUGGED_AC:
                current = 1000;
                break;
            case BatteryManager.BATTERY_PLUGGED_USB:
                current = 600;
                break;
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                current = 800;
                break;
            default:
                current = 500;
                break;
        }
        return current;
    }

}
