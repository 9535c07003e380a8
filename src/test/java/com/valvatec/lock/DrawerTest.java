package com.valvatec.lock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applockmaster.applock.galaxy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
	@Test
	public void theDrawerMenuOpensEachListedScreen() {
		About about = Robolectric.buildActivity(About.class).setup().get();
		assertEquals(about.getString(R.string.help_about), ((TextView) about.findViewById(R.id.title)).getText().toString());
		ViewGroup menu = (ViewGroup) about.findViewById(R.id.left);
		String[] screens = {"ExploreFolder", "ExploreFolder", "ExploreCommonFolder", "IntruderSettingActivity", "Themes",
				"AddProfile", "PluginList", "About"};
		assertEquals(screens.length, menu.getChildCount());
		for (int i = 0; i < screens.length; i++) {
			menu.getChildAt(i).performClick();
			Intent started = shadowOf(about).getNextStartedActivity();
			assertEquals("com.valvatec.lock." + screens[i], started.getComponent().getClassName());
			assertEquals(i == 1, started.getBooleanExtra("video", false));
		}
	}
}
