package com.valvatec.lock;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.api.lib.BaseActivity;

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
        ButterKnife.inject(this);
        title.setText(getTitleRes());
        title.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_action_back_dark), null, null, null);
        findViewById(R.id.upgrade).setVisibility(View.GONE);
        findViewById(R.id.search_button).setVisibility(View.GONE);
        findViewById(R.id.help).setVisibility(View.GONE);
        title.setOnClickListener(new FinishClickListener(this));

        Fragment mf = createFragment();
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, mf).commitAllowingStateLoss();
    }

    // the screen's title and settings (SettingActivity shows the app's other settings in the same form)
    protected int getTitleRes() {
        return R.string.intruder_setting_title;
    }

    protected Fragment createFragment() {
        return new IntruderSettingActivity$SettingFragment();
    }

    public void showTutorialDialog() {
        final View view = getLayoutInflater().inflate(R.layout.tutorial_dialog, null, false);
        final View bg = view.findViewById(R.id.tutorial_bg);
        final SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        final int soundId = soundPool.load(this, R.raw.shutter, 0);
        view.postDelayed(new ShutterRunnable(this, soundPool, soundId, bg), 200);
        bg.setBackgroundResource(R.drawable.intruder_tutorial);
        TextView msg = (TextView) view.findViewById(R.id.tutorial_msg);
        msg.setText(R.string.tutorial_intruder);
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.TutorialDialog)
                .setView(view).create();
        view.findViewById(R.id.tutorial_got_it).setOnClickListener(new GotItClickListener(this, soundPool, dialog));
        dialog.show();
    }


}
