/*
 * Plain holder for one search rule of a YouTube channel; Tracker.LoadChannelsInfo fills all five
 * fields from JSON keys spelled like the fields and attaches the result to a channel.
 */
package com.alvatia.appmaster.youtube;

public class SearchParams {

	private String SearchMethodType;
	private String SearchMethodValue;
	private String DirectUrl;
	/**
	 * Both ints stay 0 until set, as the strings stay null.
	 */
	private int linkCount;
	private int linkIndexFrom;

	public int getLinkIndexFrom() {
		return linkIndexFrom;
	}

	public void setLinkIndexFrom(int linkIndexFrom) {
		this.linkIndexFrom = linkIndexFrom;
	}

	public String getDirectUrl() {
		return DirectUrl;
	}

	public void setDirectUrl(String directUrl) {
		DirectUrl = directUrl;
	}

	public int getLinkCount() {
		return linkCount;
	}

	public void setLinkCount(int linkCount) {
		this.linkCount = linkCount;
	}

	public String getSearchMethodType() {
		return SearchMethodType;
	}

	public void setSearchMethodType(String searchMethodType) {
		SearchMethodType = searchMethodType;
	}

	public String getSearchMethodValue() {
		return SearchMethodValue;
	}

	public void setSearchMethodValue(String searchMethodValue) {
		SearchMethodValue = searchMethodValue;
	}

}
