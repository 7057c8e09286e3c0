/*
 * Process-wide static state that every class reads and writes directly. DeviceInfo sets the three
 * ad ids and YoutubeVideo fills Videos, so the last writer decides what every activity sees.
 */
package com.alvatia.appmaster;

import com.alvatia.appmaster.youtube.YoutubeChannel;
import com.alvatia.appmaster.youtube.YoutubeVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad settings and YouTube lists that Tracker and DeviceInfo load, shared by the activities.
 */
public class Ads {
	public static String Banner;
	public static String Interstitial;
	public static String NetworkType;
	/**
	 * Both lists start empty rather than null, so readers can iterate them before any settings
	 * have arrived.
	 */
	public static List<YoutubeChannel> YoutubeChannels = new ArrayList<YoutubeChannel>();
	public static List<YoutubeVideo> Videos = new ArrayList<YoutubeVideo>();
}
