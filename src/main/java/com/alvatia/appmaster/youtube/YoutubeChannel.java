/*
 * A mutable holder for one channel. Name and id are set directly, while search parameters can only
 * be appended, which keeps their JSON order.
 */
package com.alvatia.appmaster.youtube;

import java.util.ArrayList;
import java.util.List;

/**
 * One channel of Ads.YoutubeChannels, filled from JSON in Tracker.
 */
public class YoutubeChannel {

	private String Name;
	private int Id;
	private List<SearchParams> searchParams = new ArrayList<SearchParams>();

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	/**
	 * Returns the live list, so any change a caller makes shows up in the channel itself.
	 */
	public List<SearchParams> getSearchParams() {
		return searchParams;
	}

	public void AddSearchParams(SearchParams params) {
		searchParams.add(params);
	}
}
