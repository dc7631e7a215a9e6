// Stand-in for libGDX's scene2d Image (see README): an actor that draws a region or a drawable at its
// scaled size.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.g2d.l;

public class a extends b_2 {
    private final l region;
    private final com.badlogic.gdx.e.a.c.a drawable;

    public a(l region) {
        this.region = region;
        this.drawable = null;
        d(region.r());
        e(region.s());
    }

    public a(com.badlogic.gdx.e.a.c.a drawable) {
        this.region = null;
        this.drawable = drawable;
        d(drawable.minWidth);
        e(drawable.minHeight);
    }

    @Override
    public void draw(i batch) {
        if (drawable != null) {
            drawable.a(batch, i(), j(), k() * o(), l() * p());
        } else {
            batch.a(region, i(), j(), k() * o(), l() * p());
        }
    }
}
