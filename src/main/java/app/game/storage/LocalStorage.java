package app.game.storage;

import com.badlogic.gdx.Preferences;

/**
 * The saved settings: login name and password, hotline, vibration ("rung") and sound ("amthanh").
 * The three field names are the one preferences store, as its callers name it.
 */
public final class LocalStorage {
	public final Preferences preferences, prefs, musicSetting;

	public LocalStorage() {
		preferences = prefs = musicSetting = com.badlogic.gdx.h.a.getPreferences("settings");
		// Sound starts on and vibration off, as GameState has them, until the player changes them.
		if (!preferences.contains("amthanh")) {
			preferences.a("amthanh", true);
			preferences.a("rung", false);
			preferences.flush();
		}
	}

	public String getHotline() {
		return preferences.getString("hotline", "");
	}

	public String getUsername() {
		return preferences.getString("username", "");
	}

	public String getPassword() {
		return preferences.getString("password", "");
	}
}
