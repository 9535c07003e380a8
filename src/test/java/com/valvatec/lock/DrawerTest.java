package com.valvatec.lock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;
import com.valvatec.lock.view.DragLayout;
import com.valvatec.lock.view.DragLayout$Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
	@Test
	public void theDrawerMenuOpensEachListedScreen() {
		About about = Robolectric.buildActivity(About.class).setup().get();
		assertEquals(about.getString(R.string.help_about), ((TextView) about.findViewById(R.id.title)).getText().toString());
		about.findViewById(R.id.nav_button).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View screen = about.getWindow().getDecorView();
		screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888))); // a frame
		assertEquals(DragLayout$Status.OpenLeft, ((DragLayout) about.findViewById(R.id.drawer)).getStatus());
		ViewGroup menu = (ViewGroup) about.findViewById(R.id.left);
		Class[] screens = {ExploreFolder.class, ExploreFolder.class, ExploreCommonFolder.class, IntruderSettingActivity.class,
				Themes.class, AddProfile.class, PluginList.class, About.class};
		assertEquals(screens.length, menu.getChildCount());
		for (int i = 0; i < screens.length; i++) {
			menu.getChildAt(i).performClick();
			Intent started = shadowOf(about).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			assertEquals(i == 1, started.getBooleanExtra("video", false));
		}
	}

	@Test
	public void theHelpButtonShowsTheScreensHelpOverlayAndATapHidesIt() {
		ExploreCommonFolder screen = Robolectric.buildActivity(ExploreCommonFolder.class).setup().get();
		View overlay = screen.findViewById(R.id.share_bar);
		assertEquals(View.GONE, overlay.getVisibility());
		screen.findViewById(R.id.help).performClick();
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertEquals(4, ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.help_scroll)).getChildAt(0)).getChildCount());
		overlay.performClick();
		assertEquals(View.GONE, overlay.getVisibility());
	}
}
