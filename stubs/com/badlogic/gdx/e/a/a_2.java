// Stand-in for libGDX's scene2d Action (see README).
package com.badlogic.gdx.e.a;

public abstract class a_2 {
    protected b_2 actor;

    public void setActor(b_2 actor) {
        this.actor = actor;
    }

    // Advances the action; answers true once it is done
    public abstract boolean act(float delta);

    public void restart() {
    }
}
