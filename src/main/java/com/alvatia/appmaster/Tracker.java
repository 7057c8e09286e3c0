/*
 * Android Application subclass whose onCreate runs at process start and prepares shared static
 * state. It keeps the application context in a static field. It fills the Ads banner, interstitial
 * and network-type values from manifest meta-data, letting stored preferences override them. It
 * then parses the channel list from DeviceInfo.getJsonFile into Ads.YoutubeChannels and calls
 * DeviceInfo.LoadDataFromServer. The current-activity field is shared static state: activities
 * such as BaseActionBarActivity write it, and getCurrentActivity reads it.
 */
package com.alvatia.appmaster;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.alvatia.appmaster.youtube.SearchParams;
import com.alvatia.appmaster.youtube.YoutubeChannel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tracker extends Application {
	private static Context context;
	private static Activity CurrentActivity = null;
	private String TAG = "alvatia";

	@SuppressLint("NewApi")
	public void onCreate() {
		super.onCreate();
		// Assigned before the other setup steps, so getAppContext already returns the application
		// context while they run.
		context = getApplicationContext();
		setDefaultDataAds();
		LoadChannelsInfo();
		DeviceInfo.LoadDataFromServer();

	}

	public static Context getAppContext() {
		return context;
	}

	static public Activity getCurrentActivity() {
		return CurrentActivity;

	}

	static public void setCurrentActivity(Activity mCurrentActivity) {
		CurrentActivity = mCurrentActivity;
	}

	public void setDefaultDataAds() {
		ApplicationInfo ai;
		try {
			ai = getPackageManager().getApplicationInfo(this.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle bundle = ai.metaData;

			// Each of the three values follows the same two steps: take the manifest meta-data
			// entry, then let a non-empty stored preference replace it. With AdmobAdsId stored,
			// Ads.Banner ends up with that preference; otherwise it keeps the manifest value.
			String BannerAd = bundle.getString("com.alvatia.appmaster.Ads.BannerAd");
			Ads.Banner = BannerAd;
			Log.i(TAG, "Ads.Banner = "
					+ Ads.Banner);
			String AdmobAdsId = Recourse.getSharedPreferences("AdmobAdsId", "");
			if (!AdmobAdsId.equals("")) {
				Ads.Banner = AdmobAdsId;
			}
			Log.i(TAG, "Ads.Banner = "
					+ Ads.Banner);
			String InterstitialAd = bundle.getString("com.alvatia.appmaster.Ads.InterstitialAd");
			Ads.Interstitial = InterstitialAd;
			Log.i(TAG, "InterstitialAd = "
					+ Ads.Interstitial);
			String AdmobAdsInId = Recourse.getSharedPreferences("AdmobAdsInId", "");
			if (!AdmobAdsInId.equals("")) {
				Ads.Interstitial = AdmobAdsInId;
			}
			Log.i(TAG, "InterstitialAd = "
					+ Ads.Interstitial);

			String NetworkTypeAd = bundle.getString("com.alvatia.appmaster.Ads.NetworkTypeAd");
			Ads.NetworkType = NetworkTypeAd;
			Log.i(TAG, "NetworkTypeAd = "
					+ Ads.NetworkType);
			String NetworkType = Recourse.getSharedPreferences("NetworkType",
					"");
			if (!NetworkType.equals("")) {
				Ads.NetworkType = NetworkType;
			}
			Log.i(TAG, "NetworkTypeAd = "
					+ Ads.NetworkType);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	private static void LoadChannelsInfo() {

		// The list is replaced before parsing, so a JSON error leaves it holding only the channels
		// completed before the failing entry.
		Ads.YoutubeChannels = new ArrayList<YoutubeChannel>();

		String jsonString = DeviceInfo.getJsonFile();
		Log.i("tag", jsonString);

		JSONArray items;
		try {
			// Expected input is an array of objects, each with Name, Id and a SearchParams array.
			// Each SearchParams object carries SearchMethodType, SearchMethodValue, DirectUrl,
			// linkIndexFrom and linkCount, and any missing key throws JSONException.
			items = new JSONArray(jsonString);
			for (int j = 0; j < items.length(); j++) {
				YoutubeChannel youtubeChannel = new YoutubeChannel();
				JSONObject youtubeObject = items.getJSONObject(j);
				String channelName = youtubeObject.getString("Name");
				youtubeChannel.setName(channelName);
				int channelId = youtubeObject.getInt("Id");
				youtubeChannel.setId(channelId);
				Log.i("tag",
						"youtubeChannel.setId(channelId); " + channelName
								+ "== " + channelId);
				Log.i("tag", "channelName ==> " + channelName);

				JSONArray SearchParamsItms = youtubeObject
						.getJSONArray("SearchParams");

				for (int jx = 0; jx < SearchParamsItms.length(); jx++) {
					SearchParams searchParams = new SearchParams();
					JSONObject SearchParamsObject = SearchParamsItms
							.getJSONObject(jx);

					String SearchMethodType = SearchParamsObject
							.getString("SearchMethodType");
					searchParams.setSearchMethodType(SearchMethodType);

					String SearchMethodValue = SearchParamsObject
							.getString("SearchMethodValue");
					searchParams.setSearchMethodValue(SearchMethodValue);

					String DirectUrl = SearchParamsObject
							.getString("DirectUrl");
					searchParams.setDirectUrl(DirectUrl);
					int linkIndexFrom = SearchParamsObject.getInt("linkIndexFrom");
					searchParams.setLinkIndexFrom(linkIndexFrom);
					int linkCount = SearchParamsObject.getInt("linkCount");
					searchParams.setLinkCount(linkCount);

					youtubeChannel.AddSearchParams(searchParams);

				}
				// A channel is added only after all its search entries have parsed, so a channel
				// with a bad entry is dropped whole.
				Ads.YoutubeChannels.add(youtubeChannel);
			}

			Log.i("tag","lst YoutubeChannels size=" + Ads.YoutubeChannels.size());
			
			   } catch (JSONException e1) {
			    e1.printStackTrace();
			   }

	}

}
