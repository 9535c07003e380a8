package com.valvatec.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.lock.meta.Pref;
import com.valvatec.lock.view.FakePresenter;
import com.valvatec.lock.view.PatternView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Each test expects no password to be stored at its start, since the first launch asks for a new
 * PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	Context context = RuntimeEnvironment.getApplication();

	// what the home screen's launcher icon starts
	PatternActivity launch() {
		// The intent carries the launcher action and category, as a home-screen tap would. The
		// activity class is fixed by the next line, so this does not check which class the intent
		// names.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return (PatternActivity) Robolectric.buildActivity(PatternActivity.class, intent).setup().get();
	}

	static String title(Activity a) {
		return ((TextView) a.findViewById(R.id.lock_title)).getText().toString();
	}

	// digits, K = OK, < = delete
	static void press(Activity a, String keys) {
		// A character that matches no key clicks nothing, so a typo in a key string silently
		// presses nothing.
		for (char c : keys.toCharArray()) {
			if (c == 'K') a.findViewById(R.id.key_ok).performClick();
			else if (c == '<') a.findViewById(R.id.key_back).performClick();
			else for (View row : children((ViewGroup) a.findViewById(R.id.keypad)))
				for (View key : children((ViewGroup) row))
					if (((Button) key).getText().toString().equals(String.valueOf(c))) key.performClick();
		}
	}

	static View[] children(ViewGroup g) {
		View[] views = new View[g.getChildCount()];
		for (int i = 0; i < views.length; i++) views[i] = g.getChildAt(i);
		return views;
	}

	// a finger through the dots of the given cells (0-8)
	static void draw(Activity a, String cells) {
		// Idling first lets the view take its laid-out size; with a zero size every touch would
		// land at the origin.
		shadowOf(Looper.getMainLooper()).idle();
		PatternView v = (PatternView) a.findViewById(R.id.pattern_view);
		// Cell c is touched at the centre of column c % 3 and row c / 3. For example, cell 5 on a
		// 300x300 view is at (250, 150).
		float cw = v.getWidth() / 3f, ch = v.getHeight() / 3f;
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < cells.length(); i++) {
			int c = cells.charAt(i) - '0';
			v.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, c % 3 * cw + cw / 2, c / 3 * ch + ch / 2, 0));
		}
		// The lift position is ignored by the path. With an empty cell string this is a lone UP
		// with no DOWN.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	/**
	 * An unlock shows as AddProfile started with a profile id and name while the lock finishes.
	 * The started intent is consumed, and it is null, failing with NullPointerException, when
	 * nothing was started.
	 */
	static void assertHome(Activity a) {
		Intent home = shadowOf(a).getNextStartedActivity();
		assertEquals(AddProfile.class.getName(), home.getComponent().getClassName());
		assertTrue(home.hasExtra("profile_id") && home.hasExtra("profile_name"));
		assertTrue(a.isFinishing());
	}

	@Test
	public void aNewPinIsAskedTwiceThenOnlyItOpensTheHome() {
		PatternActivity a = launch();
		assertEquals(a.getString(R.string.lock_new_pin), title(a));
		press(a, "1234K");
		assertEquals(a.getString(R.string.lock_repeat_pin), title(a));
		// The repeat needs no OK; the matching four digits are enough.
		press(a, "1234");
		assertHome(a);

		a = launch();
		assertEquals(a.getString(R.string.lock_enter_pin), title(a));
		// A wrong PIN of full length neither opens the home nor closes the lock.
		press(a, "1235");
		assertNull(shadowOf(a).getNextStartedActivity());
		assertFalse(a.isFinishing());
		// Four deletes clear the wrong digits before the right PIN is typed.
		press(a, "<<<<1234");
		assertHome(a);
	}

	@Test
	public void aNewPatternIsAskedTwiceThenOnlyItOpensTheHome() {
		PatternActivity a = launch();
		a.findViewById(R.id.switch_mode).performClick();
		assertEquals(a.getString(R.string.lock_new_pattern), title(a));
		draw(a, "0124");
		assertEquals(a.getString(R.string.lock_repeat_pattern), title(a));
		draw(a, "0124");
		assertHome(a);
		// Saving a pattern leaves PIN mode off.
		assertFalse(Pref.isPasswordMode());

		a = launch();
		assertEquals(a.getString(R.string.lock_enter_pattern), title(a));
		draw(a, "0125");
		assertEquals(a.getString(R.string.lock_wrong_pattern), title(a));
		assertNull(shadowOf(a).getNextStartedActivity());
		draw(a, "0124");
		assertHome(a);
	}

	@Test
	public void anEmptyOrDifferentSecondEntryIsRefused() {
		PatternActivity a = launch();
		press(a, "K");
		assertEquals(a.getString(R.string.lock_empty), title(a));
		// OK on an empty second entry counts as a mismatch, not as an empty entry.
		press(a, "1234KK");
		assertEquals(a.getString(R.string.lock_mismatch), title(a));
		press(a, "1234K5678K");
		assertEquals(a.getString(R.string.lock_mismatch), title(a));

		a.findViewById(R.id.switch_mode).performClick();
		// An empty pattern is refused and the title keeps asking for a new one.
		draw(a, "");
		assertEquals(a.getString(R.string.lock_new_pattern), title(a));
		draw(a, "0124");
		draw(a, "0125");
		assertEquals(a.getString(R.string.lock_mismatch), title(a));
		// No refused entry stores anything.
		assertEquals("", Pref.getPassword());
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void fiveWrongPinsLockTheInputForThirtySeconds() {
		Pref.setPassword("1234", true);
		PatternActivity a = launch();
		View forbidden = a.findViewById(R.id.forbidden);
		for (int i = 0; i < 5; i++) {
			assertEquals(View.GONE, forbidden.getVisibility());
			// Each round types ten wrong digits. The overlay stays hidden through the first five
			// rounds and shows only after the fifth.
			press(a, "5555555555");
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		assertEquals(View.VISIBLE, forbidden.getVisibility());
		// The right PIN is ignored while the overlay shows.
		press(a, "1234");
		assertNull(shadowOf(a).getNextStartedActivity());
		// This is looper time, so the thirty seconds pass without a real wait.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals(View.GONE, forbidden.getVisibility());
		press(a, "1234");
		assertHome(a);
	}

	@Test
	public void unlockActivityAnswersOkOnTheRightPinAndCanceledOnBack() {
		Pref.setPassword("1234", true);
		UnlockActivity a = Robolectric.buildActivity(UnlockActivity.class).setup().get();
		press(a, "1234");
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertTrue(a.isFinishing());
		a = Robolectric.buildActivity(UnlockActivity.class).setup().get();
		a.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
		assertTrue(a.isFinishing());
	}

	// the right PIN on UnlockApp: WorkerLockTest
	@Test
	public void backOnUnlockAppSendsTheUserHome() {
		Pref.setPassword("1234", true);
		Intent intent = new Intent(context, UnlockApp.class).putExtra("action", 1).putExtra("pkg", "com.example.mail");
		UnlockApp a = Robolectric.buildActivity(UnlockApp.class, intent).setup().get();
		a.onBackPressed();
		// Back goes to the home screen, not back to the app it covers.
		assertTrue(shadowOf(a).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		assertTrue(a.isFinishing());
	}

	@Test
	public void aFakeEntryReplacesTheLauncherAndAsksTheSamePassword() {
		// Fake entry 2 makes the launch intent resolve to Fake2Activity instead of
		// PatternActivity.
		FakePresenter.setFakeActivity(2);
		assertEquals(2, FakePresenter.getCurrentFake());
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Fake2Activity.class.getName(), intent.getComponent().getClassName());
		Activity a = Robolectric.buildActivity(Fake2Activity.class, intent).setup().get();
		assertEquals(a.getString(R.string.lock_new_pin), title(a));
		// Setting 0 brings PatternActivity back as the launch entry.
		FakePresenter.setFakeActivity(0);
		assertEquals(PatternActivity.class.getName(), context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
	}
}
