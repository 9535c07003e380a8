package com.valvatec.lock;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonActivityTest {
	@Test
	public void showsItsLayout() {
		CommonActivity activity = Robolectric.buildActivity(CommonActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Exactly one child means the activity set its layout once.
		assertEquals(1, content.getChildCount());
	}
}
