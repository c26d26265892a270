/*
 * Wraps one app-private SharedPreferences file under three keys. Every getter falls back to a
 * default (null, false or 0) when nothing is stored. Every setter writes through apply(), which
 * returns at once and persists in the background. Instances keep no state of their own, so several
 * can be made on the same Context and all read the same file, as the tests do.
 */
package com.cyvero.videoimagesmo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved choices, kept in its SharedPreferences so they outlive the process: the chosen
 * language, whether the intro was seen, and when an interval-checked interstitial was last closed.
 */
public class PreferencesManager {
    private static final String PREFS_NAME = "photo_video_recovery_prefs";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_INTRO_SCREEN = "intro_screen";
    private static final String KEY_INTER_SHOW_TIME = "inter_show_time";

    private final SharedPreferences prefs;

    public PreferencesManager(Context context) {
        // MODE_PRIVATE limits the file to this app's own user id.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Null until a language is saved. */
    public String getLanguage() {
        return prefs.getString(KEY_LANGUAGE, null);
    }

    public void setLanguage(String language) {
        prefs.edit().putString(KEY_LANGUAGE, language).apply();
    }

    /** Whether the intro was seen; false until setIntroScreen stores it. */
    public boolean getIntroScreen() {
        return prefs.getBoolean(KEY_INTRO_SCREEN, false);
    }

    public void setIntroScreen(boolean seen) {
        prefs.edit().putBoolean(KEY_INTRO_SCREEN, seen).apply();
    }

    /** Milliseconds of the last interval-checked interstitial dismissal; 0 until set. */
    public long getLastInterTime() {
        return prefs.getLong(KEY_INTER_SHOW_TIME, 0L);
    }

    /**
     * Writes the same key that getLastInterTime reads, although the two methods are named
     * differently.
     */
    public void setInterShowTime(long time) {
        prefs.edit().putLong(KEY_INTER_SHOW_TIME, time).apply();
    }
}
