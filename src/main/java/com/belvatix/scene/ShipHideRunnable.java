/*
 * Passes false for its CircleActor to host.setFastFrameRequest; addAirborneSprite runs it after
 * each leg, right before a(false).
 */
package com.belvatix.scene;

import com.belvatix.CircleActor;

class ShipHideRunnable implements Runnable {
    final SceneBuilder builder;
    final CircleActor actor;

    ShipHideRunnable(SceneBuilder builder, CircleActor actor) {
        this.builder = builder;
        this.actor = actor;
    }

    @Override
    public void run() {
        builder.host.setFastFrameRequest(actor, false);
    }
}
