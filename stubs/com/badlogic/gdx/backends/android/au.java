// Stand-in for libGDX's AndroidWallpaperListener (see README).
package com.badlogic.gdx.backends.android;

public interface au {
    void a(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset);

    void a(boolean isPreview);
}
