// Stand-in for libGDX's Interpolation (see README): curves that ease in and out from 0 to 1.
package com.badlogic.gdx.math;

public class b {
    public static final b D = new b(2), o = new b(2), g = new b(2), h = new b(3);

    private final int power;

    private b(int power) {
        this.power = power;
    }

    public float a(float t) {
        if (t <= 0.5f) {
            return (float) Math.pow(t * 2, power) / 2;
        }
        return 1 - (float) Math.pow((1 - t) * 2, power) / 2;
    }
}
