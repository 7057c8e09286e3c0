/*
 * Builds its whole layout in code. For each font item read from the XML file, a name label and a
 * proverb label drawn in that font are appended to a vertical list inside a scroll view.
 */
package com.dorvivio.android.font.bluefont.arabicstyle;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorvivio.android.font.bluefont.arabicstyle.data.FontItem;

/**
 * The launcher: lists the fonts, each name with its proverb set in that font.
 */
public class MainActivity extends BaseActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout rows = new LinearLayout(this);
		rows.setOrientation(LinearLayout.VERTICAL);
		for (FontItem item : new FontManager(this).ReadFontsFromXmlFile()) {
			TextView name = new TextView(this);
			name.setText(item.getName());
			TextView proverb = new TextView(this);
			proverb.setText(item.getProverb());
			// The path is relative to assets/fonts. If the file is missing there, createFromAsset
			// throws and the activity fails to start.
			proverb.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + item.getPath()));
			rows.addView(name);
			rows.addView(proverb);
			Log.i("tg", item.getName() + ": " + item.getProverb());
		}
		// ScrollView takes a single child, hence the wrapping LinearLayout. MainActivityTest walks
		// this exact nesting to reach the rows.
		ScrollView scroll = new ScrollView(this);
		scroll.addView(rows);
		setContentView(scroll);
	}
}
