/*
 * Fetches a JSON settings object over HTTP on a background thread and keeps the raw text under
 * ServerSetting, then applies it. Ad ids go to the Ads fields and to their own preferences, the
 * channel array is stored for getJsonFile, and the videos are parsed into Ads.Videos. Tracker's
 * application context must exist before LoadDataFromServer runs, since the meta-data lookup and
 * every preference write go through it. A failed fetch returns before anything is written.
 */
package com.alvatia.appmaster;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alvatia.appmaster.youtube.YoutubeVideo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the app's settings from the settings server named by the manifest meta-data
 * com.alvatia.appmaster.DeviceInfo.ServerUrl, keeps them as the preference ServerSetting and
 * applies them.
 */
public class DeviceInfo {
	private static final String TAG = "alvatia";

	/**
	 * Fetches the settings off the main thread. When the server can't be reached or answers
	 * badly, that is logged and everything stays as it was.
	 */
	public static Thread LoadDataFromServer() {
		// The started thread is returned so callers can join it, as the tests do, instead of
		// guessing when loading has ended.
		Thread loader = new Thread(new Runnable() {
			public void run() {
				try {
					Context context = Tracker.getAppContext();
					// A missing meta-data bundle throws here, and a missing key gives a null
					// address that the URL constructor rejects; the catch below logs either case.
					String address = context.getPackageManager().getApplicationInfo(
							context.getPackageName(), PackageManager.GET_META_DATA).metaData
							.getString("com.alvatia.appmaster.DeviceInfo.ServerUrl");
					HttpURLConnection connection = (HttpURLConnection) new URL(address)
							.openConnection();
					// Both the connect wait and the read wait are capped, so a silent server
					// cannot keep this thread alive indefinitely.
					connection.setConnectTimeout(5000);
					connection.setReadTimeout(5000);
					if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
						Log.w(TAG, "settings server answered " + connection.getResponseCode());
						return;
					}
					InputStream stream = connection.getInputStream();
					// The \\A delimiter matches only at the start of the input, so next() returns
					// the whole body as one token. An empty body throws NoSuchElementException,
					// which is caught below.
					String setting = new Scanner(stream, "UTF-8").useDelimiter("\\A").next();
					stream.close();
					// Text that is no JSON object throws here, before anything is kept.
					new JSONObject(setting);
					// The raw text is kept so that a later activity creation can reapply it, which
					// MainActivityTest checks.
					Recourse.setSharedPreferences("ServerSetting", setting);
					ExcutLoadedData(setting);
				} catch (Exception e) {
					Log.w(TAG, "settings not loaded: " + e);
				}
			}
		});
		loader.start();
		return loader;
	}

	/**
	 * Applies a settings object: each ad id present is stored for the next start and set now,
	 * the channel array is kept for getJsonFile and the videos go to Ads.Videos.
	 */
	public static void ExcutLoadedData(String setting) {
		try {
			// Every key is optional. An absent key leaves both the Ads field and its preference as
			// they were, so {"NetworkType":"x"} changes only NetworkType.
			JSONObject data = new JSONObject(setting);
			if (data.has("AdmobAdsId")) {
				Ads.Banner = data.getString("AdmobAdsId");
				Recourse.setSharedPreferences("AdmobAdsId", Ads.Banner);
			}
			if (data.has("AdmobAdsInId")) {
				Ads.Interstitial = data.getString("AdmobAdsInId");
				Recourse.setSharedPreferences("AdmobAdsInId", Ads.Interstitial);
			}
			if (data.has("NetworkType")) {
				Ads.NetworkType = data.getString("NetworkType");
				Recourse.setSharedPreferences("NetworkType", Ads.NetworkType);
			}
			JSONArray channels = data.optJSONArray("YoutubeChannels");
			if (channels != null) {
				// Only the array's text is stored here; TrackerTest shows Tracker turning it into
				// Ads.YoutubeChannels on a later onCreate.
				Recourse.setSharedPreferences("YoutubeChannels", channels.toString());
			}
			JSONArray videos = data.optJSONArray("Videos");
			if (videos != null) {
				// Unlike the channels, the videos reach Ads.Videos at once, without waiting for
				// Tracker.
				YoutubeVideo.getObjectFromJson(videos.toString());
			}
		} catch (JSONException e) {
			// A non-object string such as "no settings" fails in the constructor above, before any
			// field or preference is touched.
			Log.w(TAG, "settings not applied: " + e);
		}
	}

	/** The channel array of the last applied settings, "[]" before there is one. */
	public static String getJsonFile() {
		// The "[]" default lets callers always parse a valid, empty array before any settings
		// exist.
		return Recourse.getSharedPreferences("YoutubeChannels", "[]");
	}
}
