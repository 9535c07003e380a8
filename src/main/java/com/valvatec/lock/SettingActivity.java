package com.valvatec.lock;

import android.app.Fragment;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.battery.ChargingScreenPrefs;
import com.valvatec.lock.meta.Pref;
import com.valvatec.lock.view.FakePresenter;

// the settings that the lock, the fake cover, the launcher icon and the charging screen read, in the intruder settings' form
public class SettingActivity extends IntruderSettingActivity {

    @Override
    protected int getTitleRes() {
        return R.string.menu_settings;
    }

    @Override
    protected Fragment createFragment() {
        return new SettingFragment();
    }

    public static class SettingFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // the switches keep themselves where the code reads them, in "cf" (App.getPreferences())
            getPreferenceManager().setSharedPreferencesName("cf");
            // This loads only after the file name is set, so these preferences read and write
            // "cf".
            addPreferencesFromResource(R.xml.settings);
            // Each list shows its stored int as an index into its entries, so the value must be a
            // valid position.
            showValue("brief_slot", App.getPreferences().getInt("brief_slot", 0));
            showValue("fake_type", Pref.getFakeType(0));
            showValue("launcher_icon", FakePresenter.getCurrentFake());
            CheckBoxPreference p = (CheckBoxPreference) findPreference("charging_screen");
            p.setChecked(new ChargingScreenPrefs(getActivity()).isEnabled());
            p.setOnPreferenceChangeListener(this);
        }

        void showValue(String key, int value) {
            ListPreference p = (ListPreference) findPreference(key);
            p.setValueIndex(value);
            p.setSummary(p.getEntry());
            p.setOnPreferenceChangeListener(this);
        }

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            switch (preference.getKey()) {
                case "charging_screen": {
                    // The charging screen's state lives in ChargingScreenPrefs; returning true
                    // lets the box keep its new tick.
                    new ChargingScreenPrefs(getActivity()).setEnabled((boolean) newValue);
                    return true;
                }
                case "launcher_icon": {
                    // The launcher icon is kept by FakePresenter, not in "cf".
                    FakePresenter.setFakeActivity(Integer.parseInt((String) newValue));
                    break;
                }
                default: {
                    // Other lists are stored as ints under their own key, as Worker reads
                    // brief_slot with getInt.
                    App.getPreferences().edit().putInt(preference.getKey(), Integer.parseInt((String) newValue)).apply();
                }
            }
            // The chosen value string is used as an index, so each list's entry values must be
            // "0", "1", … in entry order.
            showValue(preference.getKey(), Integer.parseInt((String) newValue));
            return true;
        }
    }
}
