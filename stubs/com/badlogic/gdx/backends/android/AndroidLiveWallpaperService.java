// Stand-in for libGDX's AndroidLiveWallpaperService (see README): its engine drives the listener as
// Android drives a live wallpaper. Nothing is drawn.
package com.badlogic.gdx.backends.android;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.c_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.GL;

public abstract class AndroidLiveWallpaperService extends WallpaperService {
    public c_2 listener;
    private final Graphics graphics = new Graphics();
    private boolean created;

    public void a() {
    }

    public void a(c_2 listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        graphics.listener = listener;
        g.a = new Application(this);
        g.b = graphics;
        g.d = new Input();
        g.g = new GL();
    }

    public void c() {
    }

    @Override
    public Engine onCreateEngine() {
        if (listener == null) {
            a();
        }
        return new Engine();
    }

    public class Engine extends WallpaperService.Engine {
        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            graphics.width = width;
            graphics.height = height;
            if (!created) {
                created = true;
                listener.a();
            }
            listener.a(width, height);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                if (listener instanceof au) {
                    ((au) listener).a(preview());
                }
                listener.d();
            } else {
                listener.c();
            }
            graphics.show(visible);
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
            if (listener instanceof au) {
                ((au) listener).a(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Only the first pointer is passed on, always as pointer 0 and button 0, and cancels
            // are dropped; libGDX reports each pointer.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    g.d.processor.touchDown(x, y, 0, 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    g.d.processor.touchDragged(x, y, 0);
                    break;
                case MotionEvent.ACTION_UP:
                    g.d.processor.touchUp(x, y, 0, 0);
                    break;
            }
        }

        @Override
        public void onDestroy() {
            // A hidden wallpaper was paused when it was hidden
            if (graphics.visible) {
                listener.c();
            }
            graphics.show(false);
            // Each engine destroyed here disposes the listener, while libGDX disposes its
            // application only when the service itself is destroyed.
            listener.e();
            c();
        }

        // An engine that no wallpaper host attached (as under Robolectric) is no preview
        private boolean preview() {
            try {
                return isPreview();
            } catch (NullPointerException notAttached) {
                return false;
            }
        }
    }
}
