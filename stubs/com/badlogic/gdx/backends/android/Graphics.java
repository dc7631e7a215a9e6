// Stand-in for libGDX's Android graphics (see README): no GL. A requested frame renders the listener
// on the main thread while the wallpaper shows, at most once a display refresh (16 ms), its delta read
// from SystemClock.
package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.badlogic.gdx.c_2;

public class Graphics {
    public long frames; // frames rendered so far
    int width;
    int height;
    c_2 listener;
    boolean visible;
    private volatile long last;
    private float delta;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::render;

    public int e() {
        return width;
    }

    public int f() {
        return height;
    }

    public float g() {
        return delta;
    }

    public void i() {
        if (!handler.hasCallbacks(frame)) {
            handler.postAtTime(frame, Math.max(SystemClock.uptimeMillis(), last + 16));
        }
    }

    public void a(boolean continuous) {
        // Frames come only on request
    }

    void show(boolean visible) {
        this.visible = visible;
        last = SystemClock.uptimeMillis();
    }

    private void render() {
        if (visible) {
            long now = SystemClock.uptimeMillis();
            delta = (now - last) / 1000f;
            last = now;
            frames++;
            listener.b();
        }
    }
}
