/*
 * Base activity that, on each creation, records itself as Tracker's current activity. When a
 * non-empty ServerSetting preference is stored, it passes that string to
 * DeviceInfo.ExcutLoadedData.
 */
package com.dorvivio.android.font.bluefont.arabicstyle;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.alvatia.appmaster.DeviceInfo;
import com.alvatia.appmaster.Recourse;
import com.alvatia.appmaster.Tracker;

public class BaseActionBarActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Tracker.setCurrentActivity(this);
		String ServerSetting = Recourse.getSharedPreferences("ServerSetting",
				"");
		if (!ServerSetting.equals("")) {
			DeviceInfo.ExcutLoadedData(ServerSetting);
		}

	}
}
