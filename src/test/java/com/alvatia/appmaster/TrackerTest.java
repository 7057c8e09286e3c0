/*
 * Checks how Tracker turns meta-data and stored preferences into the Ads fields, and how it parses
 * the kept channel array. Channels are rebuilt only in onCreate, so tests that change settings
 * call onCreate again by hand after ExcutLoadedData.
 */
package com.alvatia.appmaster;

import static org.junit.Assert.assertEquals;

import com.alvatia.appmaster.youtube.SearchParams;
import com.alvatia.appmaster.youtube.YoutubeChannel;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

	@Test
	public void adSettingsComeFromTheMetaDataAndAStoredPreferenceReplacesOne() {
		assertEquals("banner-placeholder", Ads.Banner);
		assertEquals("interstitial-placeholder", Ads.Interstitial);
		assertEquals("admob", Ads.NetworkType);
		// A stored id outranks the meta-data one. After only the interstitial is stored,
		// setDefaultDataAds changes Interstitial and leaves Banner at its manifest value.
		Recourse.setSharedPreferences("AdmobAdsInId", "stored-interstitial");
		((Tracker) RuntimeEnvironment.getApplication()).setDefaultDataAds();
		assertEquals("banner-placeholder", Ads.Banner);
		assertEquals("stored-interstitial", Ads.Interstitial);
	}

	@Test
	public void channelsComeFromTheKeptChannelArray() throws Exception {
		// ExcutLoadedData only stores the channel array; the explicit onCreate is what parses it
		// into Ads.YoutubeChannels.
		DeviceInfo.ExcutLoadedData(new String(Files.readAllBytes(Paths.get("stubs/settings.json")), "UTF-8"));
		RuntimeEnvironment.getApplication().onCreate();
		assertEquals(2, Ads.YoutubeChannels.size());
		YoutubeChannel second = Ads.YoutubeChannels.get(1);
		assertEquals("Calligraphy", second.getName());
		assertEquals(2, second.getId());
		assertEquals(2, second.getSearchParams().size());
		SearchParams params = second.getSearchParams().get(0);
		assertEquals("search", params.getSearchMethodType());
		assertEquals("calligraphy", params.getSearchMethodValue());
		assertEquals(2, params.getLinkIndexFrom());
		assertEquals(3, params.getLinkCount());
		assertEquals("http://127.0.0.1:8765/list", second.getSearchParams().get(1).getDirectUrl());
	}

	@Test
	public void aChannelMissingAKeyEndsTheList() {
		// Channel B has no Id, so parsing stops there. A is kept, and C is dropped even though it
		// is complete.
		DeviceInfo.ExcutLoadedData("{\"YoutubeChannels\": [{\"Name\": \"A\", \"Id\": 1, \"SearchParams\": []},"
				+ " {\"Name\": \"B\", \"SearchParams\": []}, {\"Name\": \"C\", \"Id\": 3, \"SearchParams\": []}]}");
		RuntimeEnvironment.getApplication().onCreate();
		assertEquals(1, Ads.YoutubeChannels.size());
		assertEquals("A", Ads.YoutubeChannels.get(0).getName());
	}
}
