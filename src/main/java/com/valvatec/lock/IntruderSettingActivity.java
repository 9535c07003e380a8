/*
 * Settings screen for the intruder photo feature. onCreate loads the setting_intruder layout,
 * binds the title through ButterKnife, hides the toolbar buttons this screen does not use and puts
 * the fragment from createFragment into the container. SettingFragment shows the intruder switch,
 * the wrong-attempt slot and the shutter-sound switch, reads their stored values and writes each
 * change straight back. The help entry opens a tutorial dialog whose sound and fade-in come from
 * ShutterRunnable and whose pool is released by GotItClickListener.
 */
package com.valvatec.lock;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.lib.BaseActivity;
import com.valvatec.lock.meta.Pref;

public class IntruderSettingActivity extends BaseActivity {

    @InjectView(R.id.title)
    TextView title;

    @Override
    protected void handleIntent(Intent i) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.setting_intruder);
        // Must run after setContentView so the title view can be found; otherwise title stays null
        // and the next line fails.
        ButterKnife.inject(this);
        title.setText(getTitleRes());
        title.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_action_back_dark), null, null, null);
        findViewById(R.id.upgrade).setVisibility(View.GONE);
        findViewById(R.id.search_button).setVisibility(View.GONE);
        findViewById(R.id.help).setVisibility(View.GONE);
        title.setOnClickListener(new FinishClickListener(this));

        Fragment mf = createFragment();
        // commitAllowingStateLoss lets the commit go through even after state was saved, at the
        // cost of that change not being kept in the saved state.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, mf).commitAllowingStateLoss();
    }

    // the screen's title and settings (SettingActivity shows the app's other settings in the same form)
    protected int getTitleRes() {
        return R.string.intruder_setting_title;
    }

    protected Fragment createFragment() {
        return new SettingFragment();
    }

    public void showTutorialDialog() {
        final View view = getLayoutInflater().inflate(R.layout.tutorial_dialog, null, false);
        final View bg = view.findViewById(R.id.tutorial_bg);
        // One stream is enough for the single shutter sound.
        final SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        final int soundId = soundPool.load(this, R.raw.shutter, 0);
        // The 200 ms delay gives the asynchronous load a moment before ShutterRunnable plays the
        // sound and fades in the background.
        view.postDelayed(new ShutterRunnable(this, soundPool, soundId, bg), 200);
        bg.setBackgroundResource(R.drawable.intruder_tutorial);
        TextView msg = (TextView) view.findViewById(R.id.tutorial_msg);
        msg.setText(R.string.tutorial_intruder);
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.TutorialDialog)
                .setView(view).create();
        // The listener gets both the pool and the dialog, so one tap frees the sound and closes
        // the dialog.
        view.findViewById(R.id.tutorial_got_it).setOnClickListener(new GotItClickListener(this, soundPool, dialog));
        dialog.show();
    }

    /**
     * Is also each preference's change listener, so onPreferenceChange dispatches on the key.
     */
    public static class SettingFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.intruder_settings);

            // The checked state comes from the stored setting rather than the XML default.
            CheckBoxPreference p = (CheckBoxPreference) findPreference("_setting_intruder_");
            p.setChecked(Pref.isIntruderEnabled());
            p.setOnPreferenceChangeListener(this);
            Preference slot = findPreference("_setting_isl_");
            // The summary is the intruder_slot entry at the stored index; for example, stored slot
            // 0 shows the array's first entry.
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
            // Every click still reaches the default handling after the help check.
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
                    // Parsed before anything is stored, so a non-numeric value throws and nothing
                    // is saved.
                    int s = Integer.parseInt(v);
                    // The framework stores the value only after this method returns true, so it is
                    // set here for getEntry below to give the new entry.
                    p.setValue(v);
                    // IntruderPresenter uses this index to pick the wrong-password count from
                    // intruder_slot.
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
            // Returning true lets the framework persist every new value as well.
            return true;
        }
    }
}
