/*
 * Builds the font list from bundled assets. ReadFontsFromXmlFile lists the files under assets/xml
 * and reads each one's display name and font file path. It pairs each item with a proverb from a
 * text asset chosen by the font_lang string resource. ReadFromfile and listFiles do the asset
 * reading for it.
 */
package com.dorvivio.android.font.bluefont.arabicstyle;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.Log;

import com.dorvivio.android.font.bluefont.arabicstyle.data.FontItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FontManager {

	Context contxt;

	public FontManager(Context contxt) {
		this.contxt = contxt;
	}

	public List<FontItem> ReadFontsFromXmlFile() {
		List<FontItem> fontItms = new ArrayList<FontItem>();
		List<String> xmlFiles = listFiles("xml");

		String input = ReadFromfile("proverbs-"
				+ contxt.getString(R.string.font_lang) + ".txt");
		String[] inputSplitNewLine = input.split("\\$");
		Log.i("tg", "inputSplitNewLine" + inputSplitNewLine.length);
		int count = 0;
		for (String file : xmlFiles) {
			FontItem itm;
			// Proverbs are reused in a cycle: with 3 proverbs and 5 font files, items get proverbs
			// 0, 1, 2, 0, 1. If the proverb file cannot be read, split gives one empty string, and
			// every item gets it.
			count %= inputSplitNewLine.length;
			String proverb = inputSplitNewLine[count];
			itm = getDetailsFromFile(file);
			itm.setProverb(proverb);
			fontItms.add(itm);
			count++;
		}
		return fontItms;
	}

	private FontItem getDetailsFromFile(String fileName) {
		FontItem itm = new FontItem();
		String fileContent = ReadFromfile("xml/" + fileName);
		// Adding 19 skips the 18 characters of the tag text plus the opening quote. Subtracting 1
		// drops the closing quote before '>', so <font displayname="Blue"> yields Blue.
		int pos1 = fileContent.indexOf("<font displayname=") + 19;
		int pos2 = fileContent.indexOf(">", pos1) - 1;

		String title = fileContent.substring(pos1, pos2);

		itm.setName(title);

		pos1 = fileContent.indexOf("<filename>") + "<filename>".length();
		pos2 = fileContent.indexOf("</filename>", pos1);
		String strFileName = fileContent.substring(pos1, pos2);
		itm.setPath(strFileName);

		return itm;

	}

	/**
	 * readLine strips line breaks, so the lines are joined with no separator, which is why
	 * proverbs are split on '$'. Any error ends reading and returns what was read so far, or an
	 * empty string if the asset failed to open.
	 */
	public String ReadFromfile(String fileName) {
		StringBuilder returnString = new StringBuilder();
		InputStream stream = null;
		InputStreamReader reader = null;
		BufferedReader buffered = null;
		try {
			stream = contxt.getResources().getAssets()
					.open(fileName, AssetManager.ACCESS_RANDOM);
			reader = new InputStreamReader(stream, "UTF-8");
			buffered = new BufferedReader(reader);
			String line;
			while ((line = buffered.readLine()) != null) {
				returnString.append(line);
			}
		} catch (Exception ex) {
			ex.getMessage();
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
				if (stream != null) {
					stream.close();
				}
				if (buffered != null) {
					buffered.close();
				}
			} catch (Exception ex) {
				ex.getMessage();
			}
		}
		return returnString.toString();
	}

	/**
	 * AssetManager.list returns names relative to dirFrom, hence the xml/ prefix added in
	 * getDetailsFromFile. A null result or an IOException gives an empty list.
	 */
	private List<String> listFiles(String dirFrom) {
		List<String> tmpfiles = new ArrayList<String>();
		Resources res = contxt.getResources();

		AssetManager am = res.getAssets();
		String fileList[];
		try {
			fileList = am.list(dirFrom);
			if (fileList == null)
				return tmpfiles;
			for (int i = 0; i < fileList.length; i++) {
				tmpfiles.add(fileList[i]);
				Log.i("", fileList[i]);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return tmpfiles;
	}
}
