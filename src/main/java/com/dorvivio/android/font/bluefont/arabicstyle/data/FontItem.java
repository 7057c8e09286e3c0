/*
 * A plain mutable bean with no validation. Each getter returns null until its setter has been
 * called, and MainActivity uses all three values to build one list entry.
 */
package com.dorvivio.android.font.bluefont.arabicstyle.data;

/**
 * One font of the list: its display name, its file under assets/fonts and its proverb.
 */
public class FontItem {

	private String Name;
	private String Path;
	private String Proverb;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getPath() {
		return Path;
	}

	public void setPath(String path) {
		Path = path;
	}

	public String getProverb() {
		return Proverb;
	}

	public void setProverb(String proverb) {
		Proverb = proverb;
	}
}
