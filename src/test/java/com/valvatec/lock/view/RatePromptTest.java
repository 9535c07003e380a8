package com.valvatec.lock.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.lock.ExploreFolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void fiveStarButtonRecordsTheRatingAndOpensTheStore() {
		ShowDialogPresenter.showFiveStarDialog(activity, "图片界面");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.five_star_button).performClick();
		assertFalse(dialog.isShowing());
		// One click both records the five-star rating and opens this package's store page.
		assertTrue(new RatePrefs(activity).getFiveRate());
		Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
	}

	@Test
	public void photoVaultOffersTheDialogOnTheFirstAndFourthOpening() {
		Robolectric.buildActivity(ExploreFolder.class).setup();
		Dialog first = ShadowDialog.getLatestDialog();
		first.findViewById(R.id.next_time).performClick();
		Robolectric.buildActivity(ExploreFolder.class).setup();
		Robolectric.buildActivity(ExploreFolder.class).setup();
		assertSame(first, ShadowDialog.getLatestDialog());
		Robolectric.buildActivity(ExploreFolder.class).setup();
		assertEquals(4, new RatePrefs(activity).getPhotoRate());
		Dialog fourth = ShadowDialog.getLatestDialog();
		assertTrue(fourth != first && fourth.isShowing() && fourth.findViewById(R.id.five_star_button) != null);
	}

	@Test
	public void complaintOpensTheFormAndSubmitRecordsIt() {
		ShowDialogPresenter.showFiveStarDialog(activity, "视频界面");
		ShadowDialog.getLatestDialog().findViewById(R.id.five_complaint).performClick();
		Dialog form = ShadowDialog.getLatestDialog();
		((EditText) form.findViewById(R.id.content)).setText("too many ads");
		form.findViewById(R.id.submit).performClick();
		assertFalse(form.isShowing());
		// Submitting a complaint sets the same five-rate flag as the five-star button.
		assertTrue(new RatePrefs(activity).getFiveRate());
	}
}
