// Stand-in for libGDX's Camera (see README).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

public class Camera {
    public final Vector3 a = new Vector3(); // position

    public void a(float x, float y, float z) {
        a.a(a.x + x, a.y + y, a.z + z);
    }
}
