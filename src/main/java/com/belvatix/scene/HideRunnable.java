/*
 * Calls host.setFastFrameRequest(actor, false); addSeaplane runs it as the last step of each
 * cycle, after a(false).
 */
package com.belvatix.scene;

class HideRunnable implements Runnable {
    final SceneBuilder builder;
    final com.badlogic.gdx.e.a.b.a actor;

    HideRunnable(SceneBuilder builder, com.badlogic.gdx.e.a.b.a actor) {
        this.builder = builder;
        this.actor = actor;
    }

    @Override
    public void run() {
        builder.host.setFastFrameRequest(actor, false);
    }
}
