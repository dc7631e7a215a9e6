// Stand-in for libGDX's scene2d InputEvent (see README).
package com.badlogic.gdx.e.a;

public class f {
}
