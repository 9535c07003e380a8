package com.valvatec.lock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.lock.view.DragLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
	@Test
	public void aTapOnEachEntryOfTheOpenedDrawerOpensItsScreen() {
		About about = Robolectric.buildActivity(About.class).setup().get();
		assertEquals(about.getString(R.string.help_about), ((TextView) about.findViewById(R.id.title)).getText().toString());
		ViewGroup menu = (ViewGroup) about.findViewById(R.id.left);
		// The order follows the menu rows. ExploreFolder appears twice; only row 1 is the video
		// one.
		Class[] screens = {ExploreFolder.class, ExploreFolder.class, ExploreCommonFolder.class, IntruderSettingActivity.class,
				Themes.class, AddProfile.class, PluginList.class, SettingActivity.class, About.class};
		// A new menu row fails here until its screen is listed.
		assertEquals(screens.length, menu.getChildCount());
		for (int i = 0; i < screens.length; i++) {
			// The drawer is opened again on each pass, because a tap on a row closes it.
			tap(about, about.findViewById(R.id.nav_button));
			assertEquals(DragLayout.Status.OpenLeft, ((DragLayout) about.findViewById(R.id.drawer)).getStatus());
			tap(about, menu.getChildAt(i));
			Intent started = shadowOf(about).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			// Only row 1 sets "video" to true.
			assertEquals(i == 1, started.getBooleanExtra("video", false));
			assertEquals(DragLayout.Status.Close, ((DragLayout) about.findViewById(R.id.drawer)).getStatus());
		}
	}

	/** a finger's tap at the view's centre, as the screen hands it to the activity; then a second and a frame */
	public static void tap(Activity activity, View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// For a 200×50 view at (0, 100), the tap lands at (100, 125).
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// The up comes 50 ms after the down, so this is a tap and not a long press.
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		// One second of looper time, so delayed work such as the drawer's slide can finish before
		// its status is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View screen = activity.getWindow().getDecorView();
		// The decor view is drawn into a bitmap of its own size, running a full draw pass as a
		// frame would.
		screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	@Test
	public void theHelpButtonShowsTheScreensHelpOverlayAndATapHidesIt() {
		ExploreCommonFolder screen = Robolectric.buildActivity(ExploreCommonFolder.class).setup().get();
		View overlay = screen.findViewById(R.id.share_bar);
		assertEquals(View.GONE, overlay.getVisibility());
		screen.findViewById(R.id.help).performClick();
		assertEquals(View.VISIBLE, overlay.getVisibility());
		// The help text has four entries.
		assertEquals(4, ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.help_scroll)).getChildAt(0)).getChildCount());
		// A tap anywhere on the overlay hides it again.
		overlay.performClick();
		assertEquals(View.GONE, overlay.getVisibility());
	}
}
