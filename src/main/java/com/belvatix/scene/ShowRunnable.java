/*
 * Passes true for actor to host.setFastFrameRequest; addSeaplane runs it once per cycle, just
 * before a(true).
 */
package com.belvatix.scene;

class ShowRunnable implements Runnable {
    final SceneBuilder builder;
    final com.badlogic.gdx.e.a.b.a actor;

    ShowRunnable(SceneBuilder builder, com.badlogic.gdx.e.a.b.a actor) {
        this.builder = builder;
        this.actor = actor;
    }

    @Override
    public void run() {
        builder.host.setFastFrameRequest(actor, true);
    }
}
