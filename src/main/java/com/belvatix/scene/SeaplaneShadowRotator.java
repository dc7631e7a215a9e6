/*
 * Runs the same computation as SeaplaneRotator. At scale 1 with baseY 450, a source.j() of 600
 * gives 450 - 35 - 75 = 340 for the second value and (1 - 600 / 1080) cubed, about 0.088, for
 * b(...).
 */
package com.belvatix.scene;

class SeaplaneShadowRotator implements Runnable {
    final SceneBuilder builder;
    final com.badlogic.gdx.e.a.b.a actor;
    final com.badlogic.gdx.e.a.b.a source;
    final float baseY;

    SeaplaneShadowRotator(SceneBuilder builder, com.badlogic.gdx.e.a.b.a actor, com.badlogic.gdx.e.a.b.a source, float baseY) {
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
