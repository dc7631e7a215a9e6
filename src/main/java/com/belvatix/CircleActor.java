/*
 * Keeps the TimedRegionActor it was built with and, on each a(delta), adds delta to that
 * drawable's clock before running the superclass step.
 */
package com.belvatix;

import com.badlogic.gdx.e.a.b.a;

public class CircleActor extends a {
    final private TimedRegionActor timedActor;

    public CircleActor(com.badlogic.gdx.graphics.g2d.a animation) {
        this(new TimedRegionActor(animation));
    }

    public CircleActor(TimedRegionActor drawable) {
        super(drawable);
        this.timedActor = drawable;
    }

    @Override
    public void a(float delta) {
        timedActor.advance(delta);
        super.a(delta);
    }
}
