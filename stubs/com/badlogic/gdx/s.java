// Stand-in for libGDX's Preferences (see README): one Android SharedPreferences file.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public class s {
    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    public s(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    public boolean b(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void a(String key, boolean value) {
        // Unlike libGDX, this returns nothing, so puts can't be chained.
        editor.putBoolean(key, value);
    }

    public void a() {
        editor.commit();
    }
}
