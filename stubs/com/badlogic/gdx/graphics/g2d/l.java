// Stand-in for libGDX's TextureAtlas region (see README).
package com.badlogic.gdx.graphics.g2d;

public class l {
    public final String name;
    public int index = -1;
    int width;
    int height;

    l(String name) {
        this.name = name;
    }

    public int r() {
        return width;
    }

    public int s() {
        return height;
    }
}
