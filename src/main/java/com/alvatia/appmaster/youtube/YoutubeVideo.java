/*
 * Value type for one video, plus two static JSON converters. getObjectFromJson replaces the shared
 * Ads.Videos list with videos parsed from a JSON array. getJsonFromMyFormObject writes a list back
 * using the same five keys, so its output can be fed to getObjectFromJson again.
 */
package com.alvatia.appmaster.youtube;

import android.util.Log;

import com.alvatia.appmaster.Ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeVideo {
	private String YID;
	private String Name;
	private int Duration;
	private int order;
	private int YoutubeChannelId;

	public String getYID() {
		return YID;
	}

	public void setYID(String yID) {
		YID = yID;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public int getDuration() {
		return Duration;
	}

	public void setDuration(int duration) {
		Duration = duration;
	}

	public int getorder() {
		return order;
	}

	public void setorder(int order) {
		this.order = order;
	}

	public int getYoutubeChannelId() {
		return YoutubeChannelId;
	}

	public void setYoutubeChannelId(int youtubeChannelId) {
		YoutubeChannelId = youtubeChannelId;
	}

	static public void getObjectFromJson(String Json) {
		JSONArray items;
		try {
			// Ads.Videos is reset first, so invalid JSON leaves it empty, and a bad element stops
			// the loop with only the earlier videos kept.
			Ads.Videos = new ArrayList<YoutubeVideo>();
			items = new JSONArray(Json);
			for (int j = 0; j < items.length(); j++) {

				YoutubeVideo yv = new YoutubeVideo();
				JSONObject youtubeObject = items.getJSONObject(j);

				// All five keys (YID, Name, order, YoutubeChannelId and Duration) must be present;
				// the key for order is lowercase, unlike the others.
				String yID = youtubeObject.getString("YID");
				yv.setYID(yID);

				String videoName = youtubeObject.getString("Name");
				yv.setName(videoName);

				int ord = youtubeObject.getInt("order");
				yv.setorder(ord);

				int YoutubeChannelId = youtubeObject.getInt("YoutubeChannelId");
				yv.setYoutubeChannelId(YoutubeChannelId);

				int Duration = youtubeObject.getInt("Duration");
				yv.setDuration(Duration);
				Ads.Videos.add(yv);
				Log.i("tag", "Ads.Videos.add(vd)  == > " + yv.getName()
						+ "  chnl ID " + yv.getYoutubeChannelId());

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * An empty list yields "[]", and list order is kept in the array.
	 */
	public static String getJsonFromMyFormObject(List<YoutubeVideo> form) {
		JSONArray jsonArray = new JSONArray();

		try {
			for (int i = 0; i < form.size(); i++) {
				JSONObject formDetailsJson = new JSONObject();

				// org.json's put with a null value leaves that key out of the object.
				formDetailsJson.put("YID", form.get(i).getYID());
				formDetailsJson.put("Name", form.get(i).getName());

				formDetailsJson.put("Duration", form.get(i).getDuration());
				formDetailsJson.put("order", form.get(i).getorder());
				formDetailsJson.put("YoutubeChannelId",
						form.get(i).getYoutubeChannelId());

				jsonArray.put(formDetailsJson);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonArray.toString();

	}
}
