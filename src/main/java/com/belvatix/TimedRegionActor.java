/*
 * Keeps its own clock for one animation. advance adds each delta to elapsed, and the five-argument
 * a passes batch.a the result of animation.a(elapsed, true) with the given bounds. CircleActor
 * drives advance.
 */
package com.belvatix;

import com.badlogic.gdx.e.a.c.a;
import com.badlogic.gdx.graphics.g2d.i;

public class TimedRegionActor extends a {
    public final com.badlogic.gdx.graphics.g2d.a animation;
    private float elapsed = 0f;

    public TimedRegionActor(com.badlogic.gdx.graphics.g2d.a animation)
    {
        this.animation = animation;
        // Minimum size comes from the first frame
        e(animation.a(0f).r());
        f(animation.a(0f).s());
    }

    @Override
    public void a(i batch, float x, float y, float width, float height) {
        batch.a(animation.a(elapsed, true), x, y, width, height);
    }

    public void advance(float delta) {
        this.elapsed += delta;
    }
}
