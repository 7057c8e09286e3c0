/*
 * Drives a full launch and relaunch. The first activity start sets off the background settings
 * load, and the loop waits for ServerSetting to appear. A second onCreate and activity start then
 * run on whatever was stored.
 */
package com.dorvivio.android.font.bluefont.arabicstyle;

import android.util.Log;

import com.alvatia.appmaster.Recourse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start, not a test (Surefire's default includes leave it out): Robolectric, the
 * app's host here, creates the Application from the manifest, then the launcher activity. Once
 * the settings server has answered, the app starts again, as at the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Robolectric.buildActivity(MainActivity.class).setup();
		// Fifty waits of 100 ms bound the pause at about five seconds. If nothing arrives, the
		// relaunch still happens, with no stored setting.
		for (int i = 0; i < 50 && Recourse.getSharedPreferences("ServerSetting", "").isEmpty(); i++) {
			Thread.sleep(100);
		}
		Log.i("AppStart", "next start");
		RuntimeEnvironment.getApplication().onCreate();
		Robolectric.buildActivity(MainActivity.class).setup();
	}
}
