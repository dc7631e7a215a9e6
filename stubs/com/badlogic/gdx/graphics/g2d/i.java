// Stand-in for libGDX's SpriteBatch (see README): no pixels; it keeps the regions drawn this frame.
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.List;

public class i {
    public final List<l> drawn = new ArrayList<l>();

    public void a(l region, float x, float y, float width, float height) {
        drawn.add(region);
    }

    public void c() {
        drawn.clear();
    }
}
