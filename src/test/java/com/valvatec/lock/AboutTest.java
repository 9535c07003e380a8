package com.valvatec.lock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The About screen shows its version, and each link starts a VIEW activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	@Test
	public void showsTheVersionAndOpensItsLinks() {
		About about = Robolectric.buildActivity(About.class).setup().get();
		assertEquals("1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
		about.findViewById(R.id.support).performClick();
		Intent mail = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, mail.getAction());
		// The support link is a mailto uri built from the support_email string.
		assertEquals("mailto:" + about.getString(R.string.support_email), mail.getDataString());
		about.findViewById(R.id.facebook).performClick();
		// The Facebook link opens the facebook string as its data uri.
		assertEquals(about.getString(R.string.facebook), shadowOf(about).getNextStartedActivity().getDataString());
	}
}
