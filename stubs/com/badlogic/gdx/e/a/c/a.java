// Stand-in for libGDX's scene2d BaseDrawable (see README).
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.graphics.g2d.i;

public class a {
    public float minWidth;
    public float minHeight;

    public void e(float minWidth) {
        this.minWidth = minWidth;
    }

    public void f(float minHeight) {
        this.minHeight = minHeight;
    }

    public void a(i batch, float x, float y, float width, float height) {
    }
}
