// Stand-in for libGDX's Vector3 (see README).
package com.badlogic.gdx.math;

public class Vector3 {
    public float x, y, z;

    public void a(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
