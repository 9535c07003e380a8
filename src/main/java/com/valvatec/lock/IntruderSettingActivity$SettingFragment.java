package com.valvatec.lock;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.util.Log;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.lock.meta.Pref;

public class IntruderSettingActivity$SettingFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.intruder_settings);

        CheckBoxPreference p = (CheckBoxPreference) findPreference("_setting_intruder_");
        p.setChecked(Pref.isIntruderEnabled());
        p.setOnPreferenceChangeListener(this);
        Preference slot = findPreference("_setting_isl_");
        slot.setSummary(getResources().getStringArray(R.array.intruder_slot)[com.valvatec.data.Preference.getIntruderSlot()]);
        slot.setOnPreferenceChangeListener(this);
        p = (CheckBoxPreference) findPreference("_setting_shutter_");
        p.setChecked(com.valvatec.data.Preference.isShutterSoundEnabled());
        p.setOnPreferenceChangeListener(this);
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        switch (preference.getKey()) {
            case "_setting_help_": {
                ((IntruderSettingActivity) getActivity()).showTutorialDialog();
                break;
            }
        }
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (preference.getKey()) {
            case "_setting_intruder_": {
                Pref.setIntruderEnabled((boolean) newValue);
                break;
            }
            case "_setting_isl_": {
                ListPreference p = (ListPreference) preference;
                String v = (String) newValue;
                int s = Integer.parseInt(v);
                p.setValue(v);
                com.valvatec.data.Preference.setIntruderSlot(s);
                Log.i("aaaaaa", "--------------" + s);
                p.setSummary(p.getEntry());
                break;
            }
            case "_setting_shutter_": {
                com.valvatec.data.Preference.setShutterSoundEnabled((boolean) newValue);
                break;
            }
        }
        return true;
    }
}
