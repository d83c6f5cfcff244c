// Stand-in for libGDX's Preferences (the engine is absent): backed by Android's SharedPreferences; puts are kept until flush.
package com.badlogic.gdx;

import android.content.SharedPreferences;

/**
 * Puts gather in one lazily made editor; reads see only committed values until flush commits it.
 */
public class Preferences {
	private final SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	public Preferences(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	private SharedPreferences.Editor edit() {
		if (editor == null)
			editor = prefs.edit();
		return editor;
	}

	/** putBoolean. */
	public Preferences a(String key, boolean value) {
		edit().putBoolean(key, value);
		return this;
	}

	public Preferences putString(String key, String value) {
		edit().putString(key, value);
		return this;
	}

	public boolean getBoolean(String key) {
		return prefs.getBoolean(key, false);
	}

	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public boolean contains(String key) {
		return prefs.contains(key);
	}

	/** flush. */
	public void a() {
		if (editor != null)
			editor.commit();
		editor = null;
	}

	public void flush() {
		a();
	}
}
