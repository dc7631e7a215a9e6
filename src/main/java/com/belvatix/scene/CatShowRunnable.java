/*
 * Calls host.setFastFrameRequest(actor, true) through the builder; addCat runs it once per cycle,
 * just before the cat's a(true) step.
 */
package com.belvatix.scene;

import com.belvatix.CircleActor;

class CatShowRunnable implements Runnable {
    final SceneBuilder builder;
    final CircleActor actor;

    CatShowRunnable(SceneBuilder builder, CircleActor actor) {
        this.builder = builder;
        this.actor = actor;
    }

    @Override
    public void run() {
        builder.host.setFastFrameRequest(actor, true);
    }
}
