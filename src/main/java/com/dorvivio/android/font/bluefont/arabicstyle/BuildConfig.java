package com.dorvivio.android.font.bluefont.arabicstyle;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
