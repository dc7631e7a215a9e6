// Stand-in for libGDX's Animation (see README): the frame for a time.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.a_2;

public class a {
    private final float frameDuration;
    private final a_2<l> frames;

    public a(float frameDuration, a_2<l> frames) {
        this.frameDuration = frameDuration;
        this.frames = frames;
    }

    public l a(float time) {
        return a(time, false);
    }

    public l a(float time, boolean looping) {
        int frame = (int) (time / frameDuration);
        return frames.get(looping ? frame % frames.size() : Math.min(frame, frames.size() - 1));
    }
}
