package com.belvatix.scene;

import java.util.Calendar;

class ClockHandUpdater implements Runnable {
    final SceneBuilder builder;
    final com.badlogic.gdx.e.a.b.a hand;

    ClockHandUpdater(SceneBuilder builder, com.badlogic.gdx.e.a.b.a hand) {
        this.builder = builder;
        this.hand = hand;
    }

    @Override
    public void run() {
        Calendar c = Calendar.getInstance();
        float minutes = c.get(Calendar.MINUTE);
        float seconds = c.get(Calendar.SECOND);
        // The fraction of the hour, in [0, 1). 30 min 30 s gives 0.5083.
        float hourFraction = (minutes + seconds / 60.0f) / 60.0f;
        // The sprite crosses the screen from right to left once per hour.
        float clockWidth = builder.scaledWidth + hand.k();
        // At hourFraction 0 this gives scaledWidth. As the hour ends it approaches -k().
        hand.a(clockWidth - hourFraction * clockWidth - hand.k(), 600.0f * builder.scale);
    }
}
