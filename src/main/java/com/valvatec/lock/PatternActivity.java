package com.valvatec.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.common.SafeDB;
import com.valvatec.lock.meta.Pref;
import com.valvatec.lock.meta.ThemeBridge;
import com.valvatec.lock.view.OverflowCtrl;
import com.valvatec.lock.view.PasswordFragment;
import com.valvatec.lock.view.PatternFragment;
import com.valvatec.lock.view.ThemeFragment;

import java.util.HashSet;
import java.util.Set;

// the launcher: asks for a new password (PIN or pattern) on first start, then for the password; right, it opens the home
public class PatternActivity extends Activity {
	// 1 = unlock the app lockedPackage
	protected int action;
	protected String lockedPackage;
	OverflowCtrl overflowCtrl = new OverflowCtrl();
	View lockView;

	final ThemeFragment.ICheckResult checkResult = new ThemeFragment.ICheckResult() {
		@Override
		public void onVerified() {
			onAuthResult(true);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareIntent(getIntent());
		verifyAppLock();
	}

	protected void prepareIntent(Intent intent) {
		// Without extras, action is 0 and lockedPackage is null: the launcher's own unlock.
		action = intent.getIntExtra("action", 0);
		lockedPackage = intent.getStringExtra("pkg");
	}

	public void verifyAppLock() {
		// An empty stored password means none is set yet. The view then asks for a new one, and
		// the overflow menu stays unbound.
		boolean setup = Pref.getPassword().length() == 0;
		showLockView(Pref.isPasswordMode(), setup);
		if (!setup) initOptions();
	}

	void showLockView(final boolean passwordMode, boolean setup) {
		// the chosen theme's lock screen, as the lock service shows it over other apps
		ThemeBridgeImpl.prepare(getApplicationContext(), true, action == 1, lockedPackage);
		Themes.applyThemeContext(this);
		// Falls back to the app context when the theme gives none.
		LayoutInflater inflater = LayoutInflater.from(ThemeBridge.context == null ? App.getContext() : ThemeBridge.context);
		lockView = passwordMode ? PasswordFragment.createView(inflater, null, overflowCtrl, checkResult, setup)
				: PatternFragment.createView(inflater, null, overflowCtrl, checkResult, setup);
		setContentView(lockView);
		if (setup) {
			// a new password: PIN or pattern
			View switchMode = lockView.findViewById(R.id.switch_mode);
			switchMode.setVisibility(View.VISIBLE);
			switchMode.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The switch rebuilds the whole view in the other mode, still in setup.
					showLockView(!passwordMode, true);
				}
			});
		}
	}

	public void initOptions() {
		ThemeFragment.bindOverflow(lockView, overflowCtrl);
	}

	public void onAuthResult(boolean authorized) {
		if (authorized) finishWithOk();
	}

	public void finishWithOk() {
		if (action == 1) {
			// the locked app stays open until the next return home (the record Worker.updateAppState keeps)
			Set<String> unlocked = new HashSet<String>(getSharedPreferences("tmp", MODE_PRIVATE).getStringSet("tmp-unlock", new HashSet<String>()));
			unlocked.add(lockedPackage);
			// commit writes synchronously, so the set is stored before the started Worker reads it
			// in start().
			getSharedPreferences("tmp", MODE_PRIVATE).edit().putStringSet("tmp-unlock", unlocked).commit();
			startService(new Intent(this, Worker.class));
		} else if ("com.settings.start.patten".equals(getIntent().getAction())) {
			// the charging screen's settings button
			startActivity(new Intent(this, SettingActivity.class));
		} else {
			// the home: the apps of the active profile
			startActivity(new Intent(this, AddProfile.class)
					.putExtra("profile_id", SafeDB.defaultDB().getLong("active_profile_id", 1))
					.putExtra("profile_name", SafeDB.defaultDB().getString("active_profile", "Default")));
			// an intruder's photo taken since: its list over the home
			if (Pref.isPhotoTaken()) {
				// The flag is cleared first, so the intruder list opens once per photo.
				Pref.setPhotoTaken(false);
				IntruderPresenter.openIntruderActivity();
			}
		}
		setResult(RESULT_OK);
		finish();
	}

	protected void onUnlockCancelled() {
		// Cancelling an app's unlock goes home, so the locked app is not left in view.
		if (action == 1)
			startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	@Override
	public void onBackPressed() {
		onUnlockCancelled();
		finish();
	}
}
