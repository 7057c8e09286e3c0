/*
 * Round-trips videos through YoutubeVideo's JSON writer and reader, whose output lands in the
 * shared Ads.Videos. It also shows that one incomplete entry cuts the list short.
 */
package com.alvatia.appmaster.youtube;

import static org.junit.Assert.assertEquals;

import com.alvatia.appmaster.Ads;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YoutubeVideoTest {

	@Test
	public void videosGoToJsonAndBack() {
		YoutubeVideo video = new YoutubeVideo();
		video.setYID("v1");
		video.setName("Pens");
		video.setorder(2);
		video.setYoutubeChannelId(3);
		video.setDuration(95);
		// Passing the same object twice gives two entries, so duplicates are kept rather than
		// merged; the second is then checked field by field.
		YoutubeVideo.getObjectFromJson(YoutubeVideo.getJsonFromMyFormObject(Arrays.asList(video, video)));
		assertEquals(2, Ads.Videos.size());
		YoutubeVideo back = Ads.Videos.get(1);
		assertEquals("v1", back.getYID());
		assertEquals("Pens", back.getName());
		assertEquals(2, back.getorder());
		assertEquals(3, back.getYoutubeChannelId());
		assertEquals(95, back.getDuration());
	}

	@Test
	public void aVideoMissingAKeyEndsTheList() {
		// The second entry has no Duration, so only the first survives, and the complete third
		// entry is lost as well.
		YoutubeVideo.getObjectFromJson("[{\"YID\": \"a\", \"Name\": \"A\", \"order\": 1, \"YoutubeChannelId\": 1, \"Duration\": 5},"
				+ " {\"YID\": \"b\", \"Name\": \"B\", \"order\": 2, \"YoutubeChannelId\": 1},"
				+ " {\"YID\": \"c\", \"Name\": \"C\", \"order\": 3, \"YoutubeChannelId\": 1, \"Duration\": 5}]");
		assertEquals(1, Ads.Videos.size());
		assertEquals("a", Ads.Videos.get(0).getYID());
	}
}
