/*
 * Checks the activity's view tree and its effect on shared state. The rows alternate between font
 * name and proverb, and creating the activity reapplies the stored ServerSetting and registers the
 * activity with Tracker as current.
 */
package com.dorvivio.android.font.bluefont.arabicstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatia.appmaster.Ads;
import com.alvatia.appmaster.Recourse;
import com.alvatia.appmaster.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void listsEachFontWithAProverbCyclingThroughThem() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// content holds the ScrollView, whose only child is the LinearLayout of rows, matching
		// MainActivity's nesting.
		ViewGroup rows = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		// Three fonts give six rows. The first proverb returns for the third font, which is the
		// cycling the test name refers to.
		String[] expected = { "Blue Mono", "Patience is the key to relief.", "Blue Sans",
				"Knowledge is light.", "Blue Serif", "Patience is the key to relief." };
		assertEquals(expected.length, rows.getChildCount());
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], ((TextView) rows.getChildAt(i)).getText().toString());
		}
	}

	@Test
	public void createReappliesTheStoredSettingAndBecomesCurrent() {
		// The stored setting holds only AdmobAdsId, so the Banner assertion below shows it being
		// applied while the activity is created, with no server involved.
		Recourse.setSharedPreferences("ServerSetting", "{\"AdmobAdsId\": \"stored-banner\"}");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertSame(activity, Tracker.getCurrentActivity());
		assertEquals("stored-banner", Ads.Banner);
	}
}
