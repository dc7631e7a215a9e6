// Stand-in for libGDX's Android graphics (see README): no GL. A requested frame renders the listener
// on the main thread while the wallpaper shows, its delta read from SystemClock.
package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.badlogic.gdx.c_2;

import java.util.concurrent.atomic.AtomicBoolean;

public class Graphics {
    public long frames; // frames rendered so far
    int width;
    int height;
    c_2 listener;
    private boolean visible;
    private long last;
    private float delta;
    private final AtomicBoolean requested = new AtomicBoolean();
    private final Handler handler = new Handler(Looper.getMainLooper());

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
        if (requested.compareAndSet(false, true)) {
            handler.post(this::render);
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
        requested.set(false);
        if (visible) {
            long now = SystemClock.uptimeMillis();
            delta = (now - last) / 1000f;
            last = now;
            frames++;
            listener.b();
        }
    }
}
