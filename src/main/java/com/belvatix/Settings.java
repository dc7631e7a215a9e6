/*
 * Reads user flags from the preference store named "user_settings", defaulting to true for
 * features and to false for simulated scrolling and the restart flag. GameScreen polls
 * isRestartPending about once a second, applies the flags, then calls resetRestart.
 */
package com.belvatix;

import com.badlogic.gdx.g;
import com.badlogic.gdx.s;

public class Settings {
    s prefs;

    public Settings() {
        prefs = g.a.a("user_settings");
    }

    public boolean isBirdsEnabled() {
        return prefs.b("pref_birds", true);
    }

    public boolean isBoatsEnabled() {
        return prefs.b("pref_boats", true);
    }

    public boolean isPlaneEnabled() {
        return prefs.b("pref_plane", true);
    }

    public boolean isShipEnabled() { return prefs.b("pref_ship", true);}

    public boolean isRestartPending() { return prefs.b("restart", false); }

    /**
     * Clearing the flag makes the next poll in GameScreen skip reapplying the settings.
     */
    public void resetRestart() {
        prefs.a("restart", false);
        prefs.a();
    }
    public boolean isDynamicFpsEnabled() { return prefs.b("pref_dynamicfps", true); }
    public boolean isMoonEnabled() { return prefs.b("pref_moon", true); }
    public boolean isSimScrollEnabled() { return prefs.b("pref_sim_scroll", false); }
}
