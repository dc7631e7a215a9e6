/*
 * Passes true for its CircleActor to host.setFastFrameRequest; addAirborneSprite runs it at the
 * start of each leg, just after a(true).
 */
package com.belvatix.scene;

import com.belvatix.CircleActor;

class ShipShowRunnable implements Runnable {
    final SceneBuilder builder;
    final CircleActor actor;

    ShipShowRunnable(SceneBuilder builder, CircleActor actor) {
        this.builder = builder;
        this.actor = actor;
    }

    @Override
    public void run() {
        builder.host.setFastFrameRequest(actor, true);
    }
}
