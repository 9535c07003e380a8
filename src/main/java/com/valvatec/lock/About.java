/*
 * Shows the installed version on an about screen with the search button hidden, and turns taps on
 * the social, support, translation, FAQ and website entries into a view intent for the matching
 * address. Each tap also logs one tracker event.
 */
package com.valvatec.lock;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.applockmaster.applock.galaxy.R;

public class About extends AbsActivity implements View.OnClickListener {
	@Override
	protected boolean isSearchEnabled() {
		return false;
	}

	@Override
	public void initViews() {
		setContentView(R.layout.about);
		setToolbarTitle(R.string.help_about);

		try {
			// The version name is read from this package's own PackageInfo. If the lookup throws
			// NameNotFoundException, the exception is only printed and the version view keeps its
			// layout text.
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
			String version = pInfo.versionName;
			TextView versionTv = (TextView) findViewById(R.id.version);
			versionTv.setText(version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		setViewVisibility(View.GONE, R.id.search_button);
	}

	@Override
	public void onClick(View v) {
		Uri uri = null;
		// Each case reads its address from a string resource and sends one tracker event with the
		// value 1. The support case prefixes mailto: so the intent opens a mail composer.
		switch (v.getId()) {
			case R.id.google:
				uri = Uri.parse(getString(R.string.google));
				MyTracker.sendEvent("关于", "google+", "google+", 1);
				break;
			case R.id.facebook:
				uri = Uri.parse(getString(R.string.facebook));
				MyTracker.sendEvent("关于", "facebook", "facebook", 1);
				break;
			case R.id.twitter:
				uri = Uri.parse(getString(R.string.twitter));
				MyTracker.sendEvent("关于", "twitter", "twitter", 1);
				break;
			case R.id.support:
				uri = Uri.parse("mailto:" + getString(R.string.support_email));
				MyTracker.sendEvent("关于", "邮箱链接", "邮箱链接", 1);
				break;
			case R.id.translate:
				uri = Uri.parse(getString(R.string.translate_url));
				MyTracker.sendEvent("关于", "googleDoc", "googleDoc", 1);
				break;
			case R.id.faq:
				uri = Uri.parse(getString(R.string.faqUrl));
				MyTracker.sendEvent("关于", "googleDoc", "googleDoc", 1);
				break;
			case R.id.website:
				uri = Uri.parse("http://vendor.example/home");
				MyTracker.sendEvent("关于", "官网", "官网", 1);
				break;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(uri);
		// startActivity throws when no installed app can handle the intent. The exception is
		// caught and its message shown in a short toast, so the screen stays open.
		try {
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
