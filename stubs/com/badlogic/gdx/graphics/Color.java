// Stand-in for libGDX's Color (see README).
package com.badlogic.gdx.graphics;

public class Color {
    public float r = 1, g = 1, b = 1, a = 1;

    public void set(Color color) {
        r = color.r;
        g = color.g;
        b = color.b;
        a = color.a;
    }
}
