/*
 * Calls host.setFastFrameRequest(actor, false) through the builder; addCat runs it right after the
 * cat's a(false) step in each cycle.
 */
package com.belvatix.scene;

import com.belvatix.CircleActor;

class CatHideRunnable implements Runnable {
    final SceneBuilder builder;
    final CircleActor actor;

    CatHideRunnable(SceneBuilder builder, CircleActor actor) {
        this.builder = builder;
        this.actor = actor;
    }

    @Override
    public void run() {
        builder.host.setFastFrameRequest(actor, false);
    }
}
