/*
 * Each run passes source's h(), q() and its o()/p() pair to actor, plus source's i() with j() less
 * 40 * scale; at scale 1, a j() of 460 becomes 420.
 */
package com.belvatix.scene;

class BoatShadowSync implements Runnable {
    final SceneBuilder builder;
    final com.badlogic.gdx.e.a.b.a actor;
    final com.badlogic.gdx.e.a.b.a source;

    BoatShadowSync(SceneBuilder builder, com.badlogic.gdx.e.a.b.a actor, com.badlogic.gdx.e.a.b.a source) {
        this.builder = builder;
        this.actor = actor;
        this.source = source;
    }

    @Override
    public void run() {
        actor.a(source.h());
        actor.a(source.i(), source.j() - (40.0f * builder.scale));
        actor.f(source.q());
        actor.d(source.o(), source.p());
    }
}
