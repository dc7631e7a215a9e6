// Stand-in for libGDX's GL interface (see README): there is no GL here, so nothing is drawn.
package com.badlogic.gdx.graphics;

public class GL {
    public void glClear(int mask) {
    }
}
