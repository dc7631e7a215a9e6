// Stand-in for libGDX's Android application (see README): its preferences are the service's
// SharedPreferences files.
package com.badlogic.gdx.backends.android;

import android.content.Context;

import com.badlogic.gdx.s;

public class Application {
    public final Context context;

    Application(Context context) {
        this.context = context;
    }

    public s a(String name) {
        return new s(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
