/*
 * Gets and puts strings in the default SharedPreferences, fetched again on each call from
 * Tracker's application context, which must already exist.
 */
package com.alvatia.appmaster;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's stored settings, read and written through Tracker's application context.
 */
public class Recourse {

	private static SharedPreferences preferences() {
		return PreferenceManager.getDefaultSharedPreferences(Tracker.getAppContext());
	}

	public static String getSharedPreferences(String key, String defaultValue) {
		return preferences().getString(key, defaultValue);
	}

	public static void setSharedPreferences(String key, String value) {
		// apply() updates memory at once and writes to disk later, so an immediate get already
		// sees the new value.
		preferences().edit().putString(key, value).apply();
	}
}
