/*
 * Screen for creating or editing a profile of selected apps, built around an AppsFragment that
 * holds the selection. The profile id and name come from the launching intent or saved state and
 * are handed to the fragment as arguments. The selection getters and setters delegate to that
 * fragment. Saving writes the selection under the profile name, sets RESULT_OK and finishes; when
 * no name is known yet, a dialog first asks for one.
 */
package com.valvatec.lock;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.lock.view.AppsFragment;
import com.valvatec.lock.view.MessageBox;

import java.util.ArrayList;
import java.util.List;

public class AddProfile extends AbsActivity {

	long profileId;
	String profileName;

	AppsFragment appsFragment;

	@Override
	public List getSelectedApps() {
		return appsFragment.getSelectedApps();
	}

	@Override
	protected void resetSelection() {
		appsFragment.setSelectedApps(null);
	}

	@Override
	public void setSelectedApps(ArrayList appsList) {
		appsFragment.setSelectedApps(appsList);
	}

	@OnClick(R.id.save)
	public void onSave() {
		// A non-null name, given by the intent or already entered, skips the naming dialog.
		if (profileName != null) {
			saveProfile();
		} else {
			final EditText text = new EditText(this);
			new AlertDialog.Builder(this)
					.setTitle(getString(R.string.set_profile_title))
					.setView(text)
					.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							String s = text.getText().toString();
							if (s.length() == 0) {
								MessageBox.Data data = new MessageBox.Data();
								data.messageId = R.string.profile_name_is_empty;
								data.titleId = R.string.profile_title_empty;
								MessageBox.show(AddProfile.this, data);
							} else {
								SharedPreferences uList = App.getPreferences();
								// A name that already exists as a key in the shared preferences is
								// refused with a message instead of being saved.
								if (uList.contains(s)) {
									MessageBox.Data data = new MessageBox.Data();
									data.messageId = R.string.profile_name_already_exists;
									data.titleId = R.string.profile_title_exists;
									MessageBox.show(AddProfile.this, data);
								} else {
									// The keyboard is hidden before the dialog closes. The name is
									// stored in profileName first because saveProfile reads it.
									setSoftInputVisible(AddProfile.this, null, false);
									dialog.dismiss();
									profileName = s;
									saveProfile();
								}
							}
						}
					})
					.setNegativeButton(android.R.string.cancel, null)
					.create()
					.show();
			// Showing the keyboard is delayed by 200 ms so the dialog, and the EditText inside it,
			// are on screen when focus is requested.
			App.getHandler().postDelayed(new Runnable() {
				@Override
				public void run() {
					setSoftInputVisible(AddProfile.this, text, true);
				}
			},200);
		}
	}

	public void saveProfile() {
		appsFragment.saveProfile(profileName, null);
		setResult(RESULT_OK);

		finish();
	}

	@Override
	protected boolean isSearchEnabled() {
		return false;
	}

	@Override
	protected int getNavigationIcon() {
		return R.drawable.ic_action_back_dark;
	}

	@Override
	protected void readIntentExtras(Intent intent) {
		profileName = intent.getStringExtra("profile_name");
		// A missing profile_id falls back to 0.
		profileId = intent.getLongExtra("profile_id", 0);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("profile_name", profileName);
		outState.putLong("profile_id", profileId);
	}

	@Override
	protected void restoreState(Bundle savedInstanceState) {
		profileId = savedInstanceState.getLong("profile_id");
		profileName = savedInstanceState.getString("profile_name");

	}

	@Override
	public void initViews() {
		setContentView(R.layout.profile_new);

		ButterKnife.inject(this);

		// A fragment found by its tag is reused, so its selection survives recreation. Only a
		// newly created fragment receives the id and name arguments.
		appsFragment = (AppsFragment) getFragmentManager().findFragmentByTag("fragment");
		if (appsFragment == null) {
			appsFragment = new AppsFragment();
			Bundle bundle = new Bundle();
			bundle.putLong("profile_id", profileId);
			bundle.putString("profile_name", profileName);

			appsFragment.setArguments(bundle);
		}
		getFragmentManager().beginTransaction().replace(R.id.fragment_container, appsFragment, "fragment").commit();

		setToolbarTitle(R.string.float_action_add_profile);
	}
}
