// Stand-in for libGDX's scene2d InputListener (see README).
package com.badlogic.gdx.e.a;

public class h {
    public boolean a(f event, float x, float y, int pointer, int button) {
        return false;
    }

    public void a(f event, float x, float y, int pointer) {
    }

    public void b(f event, float x, float y, int pointer, int button) {
    }
}
