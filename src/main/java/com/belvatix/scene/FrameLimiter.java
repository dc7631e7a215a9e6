/*
 * Runs on GameScreen's single worker thread. Each pass calls g.b.i(), then sleeps round(1000 /
 * frameRate) ms, for example 67 ms at 15 and 33 ms at 30.
 */
package com.belvatix.scene;

class FrameLimiter implements Runnable {
    final GameScreen screen;

    FrameLimiter(GameScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void run() {
        while(true) {
            com.badlogic.gdx.g.b.i();
            try
            {
                // frameRate is read again on each pass, so a change made by setFastFrameRequest
                // takes effect after the current sleep.
                Thread.sleep(Math.round(1000f / screen.frameRate));
            } catch (InterruptedException e) {
                return; // Interrupted by GameScreen's dispose
            }
        }
    }
}
