/*
 * Each run gives actor source's h(), the negated q(), and i() less 10 * scale; its second value
 * drops by half of any rise of source.j() above baseY, and a(...) gets (1 - j() / (1080 * scale))
 * cubed.
 */
package com.belvatix.scene;

class SeaplaneRotator implements Runnable {
    final SceneBuilder builder;
    final com.badlogic.gdx.e.a.b.a actor;
    final com.badlogic.gdx.e.a.b.a source;
    final float baseY;

    SeaplaneRotator(SceneBuilder builder, com.badlogic.gdx.e.a.b.a actor, com.badlogic.gdx.e.a.b.a source, float baseY) {
        this.builder = builder;
        this.actor = actor;
        this.source = source;
        this.baseY = baseY;
    }

    @Override
    public void run() {
        actor.a(source.h());
        actor.a(source.i() - (10.0f * builder.scale), baseY - (35.0f * builder.scale) - (source.j() - baseY) / 2.0f);
        actor.f(-source.q());
        actor.a(com.badlogic.gdx.e.a.a.a.b((float) Math.pow(1.0f - (source.j() / (1080.0f * builder.scale)), 3.0)));
    }
}
