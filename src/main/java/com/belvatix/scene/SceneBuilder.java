/*
 * Builds the animated scene: each add method makes actors from named atlas regions, gives them
 * action trees built from the static helpers in com.badlogic.gdx.e.a.a.a, and passes them to
 * stage.a. Layout numbers are multiplied by scale, and scaledWidth and margin, fixed in the
 * constructor, mark the edges that crossings start and end beyond. Shadow actors get a repeating
 * runnable that receives both the shadow and its owner, so the shadow follows values the owner's
 * own actions produce. Show and hide runnables wrap visible stretches with true and false calls to
 * host.setFastFrameRequest. Callers pass in lists that collect the moving actors.
 */
package com.belvatix.scene;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;
import com.belvatix.CircleActor;

import java.util.ArrayList;
import java.util.Random;

public class SceneBuilder {
    /**
     * Multiplier for every layout number here; scaledWidth and margin derive from it, and
     * BoatShadowSync, SeaplaneRotator, SeaplaneShadowRotator and ClockHandUpdater read it through
     * their builder field.
     */
    float scale;
    /**
     * 1920 * scale; it is the far edge for ship and airborne crossings and is read by
     * ClockHandUpdater.
     */
    float scaledWidth;
    /**
     * 200 * scale; spawn points lie this far past either edge, at -margin or scaledWidth + margin.
     */
    float margin;
    /**
     * Read by the show and hide runnables, which call its setFastFrameRequest.
     */
    final GameScreen host;
    private final com.badlogic.gdx.e.a.j stage;
    private final com.badlogic.gdx.graphics.g2d.j atlas;

    public SceneBuilder(GameScreen host, float scale) {
        this.host = host;
        // atlas and stage are read from host once, here, so a later reassignment of host.atlas or
        // host.stage is not seen by this builder.
        this.atlas = host.atlas;
        this.stage = host.stage;
        this.scale = scale;
        // With scale 0.5, scaledWidth is 960 and margin is 100.
        this.scaledWidth = 1920.0f * scale;
        this.margin = 200.0f * scale;
    }

    /**
     * The two steps use +scaleBy and then -scaleBy, each over 3, so one cycle ends where it began.
     */
    private a_2 createBobAction(float scaleBy) {
        // Built fresh on each call, so no two actors share an action instance; addBackground
        // passes 0.05 and addBridge 0.1.
        return com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.d(0, scaleBy, 3, com.badlogic.gdx.math.b.o), com.badlogic.gdx.e.a.a.a.d(0, -scaleBy, 3, com.badlogic.gdx.math.b.o)));
    }

    /**
     * A new Random per call gives each actor its own durations, each in [2, 7). Every group of
     * offsets sums to zero (2, -4, 2 as well), so a cycle ends where it began. With amplitude
     * 0.3 and scale 1 the first two amplitudes are 1.5.
     */
    private a_2 createWaveAction(float startDelay, float amplitude) {
        Random rnd = new Random();
        // startDelay sits outside the repeating b, so it is not part of any cycle. The first two
        // groups multiply by scale but the third does not: with amplitude 1.3 the third uses 2.6,
        // -5.2 and 2.6 at every scale.
        return com.badlogic.gdx.e.a.a.a.a(startDelay, com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0.0f, 5.0f * amplitude * scale, 2.0f, com.badlogic.gdx.math.b.o), com.badlogic.gdx.e.a.a.a.b(0.0f, -5.0f * amplitude * scale, 2.f, com.badlogic.gdx.math.b.o))), com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(5.0f * amplitude * scale, 0.0f, 7.0f, com.badlogic.gdx.math.b.D), com.badlogic.gdx.e.a.a.a.b(-5.0f * amplitude * scale, 0.0f, 7.0f, com.badlogic.gdx.math.b.D))), com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(2.0f * amplitude, 2.0f + rnd.nextFloat() * 5, com.badlogic.gdx.math.b.o), com.badlogic.gdx.e.a.a.a.b(-4.0f * amplitude, 2.0f + rnd.nextFloat() * 5, com.badlogic.gdx.math.b.o), com.badlogic.gdx.e.a.a.a.b(2.0f * amplitude, 2.0f + rnd.nextFloat() * 5, com.badlogic.gdx.math.b.o)))));
    }

    private com.badlogic.gdx.graphics.g2d.a createAnimation(String atlasKey, float frameDuration, com.badlogic.gdx.graphics.g2d.j atlas) {
        // Each call looks the key up in the given atlas again and hands the returned frame list on
        // with frameDuration unchanged: 0.05 for the cat, 0.041 for airborne sprites.
        com.badlogic.gdx.utils.a_2<com.badlogic.gdx.graphics.g2d.l> frames = atlas.b(atlasKey);
        return new com.badlogic.gdx.graphics.g2d.a(frameDuration, frames);
    }

    public void addGradient() {
        // Unlike the other layout numbers in this class, 1920 and the 0, 0 pair here are not
        // multiplied by scale.
        com.badlogic.gdx.e.a.b.a gradientActor = new com.badlogic.gdx.e.a.b.a(atlas.a("gradient2"));
        gradientActor.d(1920.0f);
        gradientActor.a(0.0f, 0.0f);
        stage.a(gradientActor);
    }

    public void addCat(final float sequence, final float period, final float end, float eventInterval, float startDelay) {
        CircleActor catActor = new CircleActor(createAnimation("cat", 0.05f, atlas));
        // The show and hide runnables share catActor, so each true request and the false one after
        // it name the same actor.
        CatShowRunnable showCatRunnable = new CatShowRunnable(this, catActor);
        CatHideRunnable hideCatRunnable = new CatHideRunnable(this, catActor);
        float spawnHeight = 425.0f * scale;
        // Before the repeating part, a(false) and a wait of sequence * end + startDelay run once;
        // sequence 2, end 10 and startDelay 1 give 21. Each cycle passes (-margin, spawnHeight),
        // sends the true request, sets a(true), then groups a(640, 0, 20) with a(19.5, c(0.5)),
        // whose 19.5 and 0.5 add up to that 20. It closes with a(false), d(0), the false request
        // and a wait. Math.random() is evaluated once while the tree is built, so that final wait,
        // period * sequence plus a draw in [0, eventInterval), is the same in every cycle.
        catActor.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(false), com.badlogic.gdx.e.a.a.a.e(sequence * end + startDelay), com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(-margin, spawnHeight), com.badlogic.gdx.e.a.a.a.a(showCatRunnable), com.badlogic.gdx.e.a.a.a.a(true), com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(640.0f, 0.0f, 20.0f), com.badlogic.gdx.e.a.a.a.a(19.5f, com.badlogic.gdx.e.a.a.a.c(0.5f))), com.badlogic.gdx.e.a.a.a.a(false), com.badlogic.gdx.e.a.a.a.d(0.0f), com.badlogic.gdx.e.a.a.a.a(hideCatRunnable), com.badlogic.gdx.e.a.a.a.e(period * sequence + ((float) Math.random()) * eventInterval)))));
        stage.a(catActor);
    }

    public void addShip(float startDelay, float pauseAfterCrossing, float pauseAfterReturn, ArrayList<b_2> movingElements) {
        final com.badlogic.gdx.e.a.b.a shipShadow = new com.badlogic.gdx.e.a.b.a(atlas.a("ship-shadow"));
        final com.badlogic.gdx.e.a.b.a ship = new com.badlogic.gdx.e.a.b.a(atlas.a("ship"));
        // ship gets a(false) before startDelay passes; each leg of the cycle then wraps its
        // crossing between a(true) and a(false).
        ship.a(false);
        float spawnHeight = 460.0f * scale;
        // Each leg spans scaledWidth + 2 * margin: at scale 1 the first goes from -200 by +2320 to
        // 2120, where the return leg begins, and the return adds -2320 back to -200. b(1, 1) and
        // b(-1, 1) flip the first value between legs, and each leg has its own pause, so a cycle
        // is two 200 steps plus pauseAfterCrossing plus pauseAfterReturn.
        ship.a(com.badlogic.gdx.e.a.a.a.a(startDelay, com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(1.0f, 1.0f), com.badlogic.gdx.e.a.a.a.a(true), com.badlogic.gdx.e.a.a.a.a(-margin, spawnHeight), com.badlogic.gdx.e.a.a.a.a(scaledWidth + margin * 2, 0.0f, 200.0f), com.badlogic.gdx.e.a.a.a.a(false), com.badlogic.gdx.e.a.a.a.e(pauseAfterCrossing), com.badlogic.gdx.e.a.a.a.b(-1.0f, 1.0f), com.badlogic.gdx.e.a.a.a.a(true), com.badlogic.gdx.e.a.a.a.a(scaledWidth + margin, spawnHeight), com.badlogic.gdx.e.a.a.a.a(-(scaledWidth + margin * 2), 0.0f, 200.0f), com.badlogic.gdx.e.a.a.a.a(false), com.badlogic.gdx.e.a.a.a.e(pauseAfterReturn)))));
        // shipShadow gets no action apart from this one, so all it shows comes from BoatShadowSync
        // reading ship.
        shipShadow.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(new BoatShadowSync(this, shipShadow, ship))));
        stage.a(shipShadow);
        stage.a(ship);
        // Both actors go into movingElements, ship first.
        movingElements.add(ship);
        movingElements.add(shipShadow);
    }

    public void addAirborneSprite(String key, float timeScale, final float slotLength, final float slotsPerLeg, float startSlot, final float jitterRange, float startDelay, ArrayList<b_2> movingElements) {
        CircleActor birdActor = new CircleActor(createAnimation(key, 0.041f, atlas));
        // This pair holds only until the first cycle; each leg passes its own spawn point.
        birdActor.a(-margin, -margin);

        // The airborne sprite uses the Ship runnables, which take a CircleActor as the cat's
        // runnables do.
        ShipShowRunnable showBirdRunnable = new ShipShowRunnable(this, birdActor);
        ShipHideRunnable hideBirdRunnable = new ShipHideRunnable(this, birdActor);
        // True about half the time. dir then flips both the sign and the span.
        boolean leftToRight = Math.random() <= 0.5f;
        int dir = leftToRight ? 1 : -1;
        // 700 plus a draw in [0, 200) minus 100 falls in [600, 800); a draw of 0.5 at scale 0.9
        // gives 630.
        float spawnHeight = 700.0f + 200.0f * (float) Math.random() - 100.0f;
        spawnHeight *= scale;
        // Both offsets fall in [0, jitterRange).
        float outboundJitter = ((float) Math.random()) * jitterRange;
        float returnJitter = ((float) Math.random()) * jitterRange;
        // Each leg adds dir * (scaledWidth + margin) to its spawn point. At scale 1 with
        // leftToRight, the outbound leg runs from -200 to 1920 and the return leg from 2120 to 0;
        // reversed, the legs end at 0 and 1920.
        float leftSpawnPoint;
        float rightSpawnPoint;
        // When leftToRight is false the spawn points swap, and dir = -1 turns each leg's offset
        // and the b(dir, 1) value around.
        if (leftToRight) {
            leftSpawnPoint = -margin;
            rightSpawnPoint = scaledWidth + margin;
        } else {
            leftSpawnPoint = scaledWidth + margin;
            rightSpawnPoint = -margin;
        }
        // The waits in one cycle are outbound, slotsPerLeg * slotLength - outbound + return and
        // slotsPerLeg * slotLength - return, with the two jitters. They sum to 2 * slotsPerLeg *
        // slotLength, so the random offsets shift only when each crossing happens, not the cycle
        // length. The middle waits stay non-negative only when slotsPerLeg * slotLength >=
        // jitterRange. A timeScale of 0 makes 20 / timeScale infinite.
        birdActor.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(slotLength * startSlot + startDelay, com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.e(outboundJitter), com.badlogic.gdx.e.a.a.a.a(true), com.badlogic.gdx.e.a.a.a.a(showBirdRunnable), com.badlogic.gdx.e.a.a.a.a(leftSpawnPoint, spawnHeight), com.badlogic.gdx.e.a.a.a.b(dir, 1.0f), com.badlogic.gdx.e.a.a.a.a(dir * (scaledWidth + margin), 0.0f, 20.0f / (timeScale)), com.badlogic.gdx.e.a.a.a.a(hideBirdRunnable), com.badlogic.gdx.e.a.a.a.a(false), com.badlogic.gdx.e.a.a.a.e(slotsPerLeg * slotLength - outboundJitter + returnJitter), com.badlogic.gdx.e.a.a.a.a(true), com.badlogic.gdx.e.a.a.a.a(showBirdRunnable), com.badlogic.gdx.e.a.a.a.a(rightSpawnPoint, spawnHeight), com.badlogic.gdx.e.a.a.a.b(-dir, 1.0f), com.badlogic.gdx.e.a.a.a.a(-dir * (scaledWidth + margin), 0.0f, 20.0f / (timeScale)), com.badlogic.gdx.e.a.a.a.a(hideBirdRunnable), com.badlogic.gdx.e.a.a.a.a(false), com.badlogic.gdx.e.a.a.a.e(slotsPerLeg * slotLength - returnJitter)))), com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(0.0f, 10.0f * scale, 1.0f), com.badlogic.gdx.e.a.a.a.a(0.0f, -10.0f * scale, 0.7f))), com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(0.0f, (200.0f * (float) Math.random() - 100.0f) * scale, 1.0f + 3.0f * (float) Math.random()), com.badlogic.gdx.e.a.a.a.a(0.0f, (200.0f * (float) Math.random() - 100.0f) * scale, 1.0f + 5.0f * (float) Math.random())))));
        // The call above also repeats a +10 * scale and -10 * scale pair, with 1 and 0.7, that
        // cancels within a cycle, and two offsets in [-100, 100) * scale with durations in [1, 4)
        // and [1, 6). Those random values are drawn once while the tree is built, so every cycle
        // reuses them.
        stage.a(birdActor);
        movingElements.add(birdActor);
    }

    public void addClock(ArrayList<b_2> movingElements) {
        com.badlogic.gdx.e.a.b.a clockHand = new com.badlogic.gdx.e.a.b.a(atlas.a("damun"));
        // ClockHandUpdater calls this same a(float, float) with 600 * scale as its second value, so
        // the two agree.
        clockHand.a(400.0f * scale, 600.0f * scale);
        // Once ClockHandUpdater runs, the first value comes from the time of day rather than from
        // the 400 * scale given above.
        clockHand.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(new ClockHandUpdater(this, clockHand))));
        stage.a(clockHand);
        movingElements.add(clockHand);
    }

    public void addBackground() {
        com.badlogic.gdx.e.a.b.a backgroundShadow = new com.badlogic.gdx.e.a.b.a(atlas.a("bg-shadow"));
        // Passes half of k() and half of l() to c, the same halving addSeaplane uses; addBridge
        // passes the full l().
        backgroundShadow.c(backgroundShadow.k() / 2, backgroundShadow.l() / 2);
        // The shadow sits at 341 * scale, 49 * scale below the 390 * scale given to bg.
        backgroundShadow.a(0.0f, 341.0f * scale);
        backgroundShadow.a(createBobAction(0.05f));
        stage.a(backgroundShadow);

        com.badlogic.gdx.e.a.b.a background = new com.badlogic.gdx.e.a.b.a(atlas.a("bg"));
        background.a(0.0f, 390.0f * scale);
        stage.a(background);

        com.badlogic.gdx.e.a.b.a bushHead = new com.badlogic.gdx.e.a.b.a(atlas.a("bg-tree"));
        bushHead.a(1747.0f * scale, 560.0f * scale);
        bushHead.c(32.0f * scale, 0);
        // The first values +5 and -5 cancel, so a cycle ends where it began; the second values
        // differ, 5 and 7.
        bushHead.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(5.0f, 5.0f, com.badlogic.gdx.math.b.D), com.badlogic.gdx.e.a.a.a.b(-5.0f, 7.0f, com.badlogic.gdx.math.b.D))));
        stage.a(bushHead);
    }

    public void addSeaplane(float startTime, float minWait, float waitRange, ArrayList<b_2> airborneSprites) {
        final com.badlogic.gdx.e.a.b.a seaplaneActor = new com.badlogic.gdx.e.a.b.a(atlas.a("seaplane"));
        seaplaneActor.c(seaplaneActor.k() / 2, seaplaneActor.l() / 2);
        // baseY is also handed to SeaplaneRotator, which compares the plane's j() with it.
        float baseY = 450.0f * scale;
        float startX = 1500.0f * scale;
        seaplaneActor.a(startX, baseY);

        final com.badlogic.gdx.e.a.b.a seaplaneActorShadow = new com.badlogic.gdx.e.a.b.a(atlas.a("seaplane-shadow"));
        seaplaneActorShadow.c(seaplaneActorShadow.k() / 2, seaplaneActorShadow.l() / 2);

        // Both runnables act on seaplaneActor, not on the shadow.
        ShowRunnable showSeaplaneRunnable = new ShowRunnable(this, seaplaneActor);
        HideRunnable hideSeaplaneRunnable = new HideRunnable(this, seaplaneActor);

        // This falls in [minWait, minWait + waitRange).
        float startAt = (float) Math.random() * waitRange + minWait;
        // SeaplaneRotator gets the shadow as actor and the plane as source, in that order.
        seaplaneActorShadow.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(new SeaplaneRotator(this, seaplaneActorShadow, seaplaneActor, baseY)))));

        // Each cycle resets to (startX, baseY) and 0 before showSeaplaneRunnable runs.
        // hideSeaplaneRunnable runs last, so every true is followed by a false.
        seaplaneActor.a(com.badlogic.gdx.e.a.a.a.b(createWaveAction(2.3f, 0.3f), com.badlogic.gdx.e.a.a.a.a(startTime, com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.e(startAt), com.badlogic.gdx.e.a.a.a.a(startX, baseY), com.badlogic.gdx.e.a.a.a.a(0.0f), com.badlogic.gdx.e.a.a.a.a(showSeaplaneRunnable), com.badlogic.gdx.e.a.a.a.a(true), com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.b(-2000.0f * scale, 0.0f, 20.0f, com.badlogic.gdx.math.b.g), com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.e(10.0f), com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.b(-7.0f, 4.0f, com.badlogic.gdx.math.b.h), com.badlogic.gdx.e.a.a.a.a(0.5f, com.badlogic.gdx.e.a.a.a.b(0.0f, 700.0f * scale, 15.0f, com.badlogic.gdx.math.b.g))))), com.badlogic.gdx.e.a.a.a.a(false), com.badlogic.gdx.e.a.a.a.a(hideSeaplaneRunnable))))));
        // In the flight above, the first value moves by -2000 * scale over 20 from startX, so at
        // scale 1 it goes from 1500 to -500. After a wait of 10, a second branch runs b(-7, 4, h)
        // and, wrapped with 0.5, adds 700 * scale to the second value over 15. startAt is drawn
        // once, so each cycle repeats the same wait.
        stage.a(seaplaneActorShadow);
        stage.a(seaplaneActor);
        // Here the shadow goes into the list before the plane, the reverse of the boats' order.
        airborneSprites.add(seaplaneActorShadow);
        airborneSprites.add(seaplaneActor);
    }

    public void addBridge() {
        com.badlogic.gdx.e.a.b.a bridgeShadow = new com.badlogic.gdx.e.a.b.a(atlas.a("bridge-shadow"));
        bridgeShadow.a(0.0f, 340.0f * scale);
        // Half of k() but the full l(), unlike the halved pair in addBackground.
        bridgeShadow.c(bridgeShadow.k() / 2, bridgeShadow.l());
        // Twice the 0.05 that addBackground uses.
        bridgeShadow.a(createBobAction(0.1f));
        stage.a(bridgeShadow);

        com.badlogic.gdx.e.a.b.a bridge = new com.badlogic.gdx.e.a.b.a(atlas.a("bridge"));
        // At 400 * scale the bridge sits 60 * scale above its shadow at 340 * scale.
        bridge.a(0.0f, 400.0f * scale);
        stage.a(bridge);
    }

    public void addSeaplaneFlyby(float startTime, float minWait, float waitRange, ArrayList<b_2> airborneSprites) {
        final com.badlogic.gdx.e.a.b.a seaplaneActor = new com.badlogic.gdx.e.a.b.a(atlas.a("seaplane"));
        seaplaneActor.c(seaplaneActor.k() / 2, seaplaneActor.l() / 2);
        float baseY = 450.0f * scale;
        // This pair holds only until the first cycle, which passes (-margin, 800 * scale) instead.
        seaplaneActor.a(-margin, baseY);

        final com.badlogic.gdx.e.a.b.a seaplaneActorShadow = new com.badlogic.gdx.e.a.b.a(atlas.a("seaplane-shadow"));
        seaplaneActorShadow.c(seaplaneActorShadow.k() / 2, seaplaneActorShadow.l() / 2);

        // As in addSeaplane, this falls in [minWait, minWait + waitRange).
        float startAt = (float) Math.random() * waitRange + minWait;
        // SeaplaneShadowRotator receives the same four arguments SeaplaneRotator gets in
        // addSeaplane.
        seaplaneActorShadow.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(new SeaplaneShadowRotator(this, seaplaneActorShadow, seaplaneActor, baseY)))));

        // Unlike addSeaplane, this cycle runs no show or hide runnable, so
        // host.setFastFrameRequest is never called for this plane. Each cycle passes -10 and b(-1,
        // 1), then groups a 1500 * scale, -350 step over 20 with (10, 3) wrapped by 12 and (200,
        // 0) over 15 wrapped by 11; 0.0f * scale is just 0. At scale 1, starting from -200, the
        // first step's first value reaches 1300.
        seaplaneActor.a(
                com.badlogic.gdx.e.a.a.a.b(createWaveAction(2.3f, 0.3f),
                          com.badlogic.gdx.e.a.a.a.a(startTime, com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.e(startAt),
                                                                   com.badlogic.gdx.e.a.a.a.a(-margin, 800.0f * scale), com.badlogic.gdx.e.a.a.a.a(-10.0f), com.badlogic.gdx.e.a.a.a.b(-1.0f, 1.0f), com.badlogic.gdx.e.a.a.a.a(true),
                                                                   com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.b(1500.0f * scale, -350.0f, 20.0f, com.badlogic.gdx.math.b.h), com.badlogic.gdx.e.a.a.a.a(12.0f, com.badlogic.gdx.e.a.a.a.b(10.0f, 3.0f, com.badlogic.gdx.math.b.g)), com.badlogic.gdx.e.a.a.a.a(11.0f, com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(200.0f, 0.0f * scale, 15.0f)))),
                                                                   com.badlogic.gdx.e.a.a.a.a(false))))));
        stage.a(seaplaneActorShadow);
        stage.a(seaplaneActor);
        airborneSprites.add(seaplaneActorShadow);
        airborneSprites.add(seaplaneActor);
    }


    /**
     * Each boat's shadow shares its first value and sits 55 * scale lower: 395 and 340 here, 390
     * and 335 in addBoat2, 405 and 350 in addBoat3.
     */
    public void addBoat1(ArrayList<b_2> movingElements) {
        com.badlogic.gdx.e.a.b.a boatShip = new com.badlogic.gdx.e.a.b.a(atlas.a("boat1"));
        boatShip.c(scale * 100.0f, 100.0f * scale);
        boatShip.a(70.0f * scale, 395.0f * scale);

        com.badlogic.gdx.e.a.b.a boatShipShadow = new com.badlogic.gdx.e.a.b.a(atlas.a("boat1-shadow"));
        boatShipShadow.c(scale * 100.0f, 100.0f * scale);
        boatShipShadow.a(70.0f * scale, 340.0f * scale);
        // TopOffsetTask receives the shadow first and the boat second, as BoatShadowSync does.
        boatShipShadow.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(new TopOffsetTask(this, boatShipShadow, boatShip))));

        // No start delay and amplitude 1.0: at scale 1 the first two groups use 5 and the third 2,
        // -4 and 2.
        boatShip.a(createWaveAction(0.0f, 1.0f));

        stage.a(boatShipShadow);
        stage.a(boatShip);
        movingElements.add(boatShip);
        movingElements.add(boatShipShadow);
    }

    public void addBoat2(ArrayList<b_2> movingElements) {
        com.badlogic.gdx.e.a.b.a boatShip = new com.badlogic.gdx.e.a.b.a(atlas.a("boat2"));
        boatShip.c(scale * 100.0f, 100.0f * scale);
        boatShip.a(340.0f * scale, 390.0f * scale);

        com.badlogic.gdx.e.a.b.a boatShipShadow = new com.badlogic.gdx.e.a.b.a(atlas.a("boat2-shadow"));
        boatShipShadow.c(scale * 100.0f, 100.0f * scale);
        boatShipShadow.a(340.0f * scale, 335.0f * scale);
        // MiddleOffsetTask receives the same shadow-then-boat pair as TopOffsetTask in addBoat1.
        boatShipShadow.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(new MiddleOffsetTask(this, boatShipShadow, boatShip))));

        // Delay 1.0 here and 2.3 in addBoat3, against 0 in addBoat1, so the three boats start
        // their waves at different times.
        boatShip.a(createWaveAction(1.0f, 1.3f));

        stage.a(boatShipShadow);
        stage.a(boatShip);
        movingElements.add(boatShip);
        movingElements.add(boatShipShadow);
    }

    public void addBoat3(ArrayList<b_2> movingElements) {
        com.badlogic.gdx.e.a.b.a boatShip = new com.badlogic.gdx.e.a.b.a(atlas.a("boat3"));
        boatShip.c(scale * 100.0f, 100.0f * scale);
        boatShip.a(650.0f * scale, 405.0f * scale);

        com.badlogic.gdx.e.a.b.a boatShipShadow = new com.badlogic.gdx.e.a.b.a(atlas.a("boat3-shadow"));
        boatShipShadow.c(scale * 100.0f, 100.0f * scale);
        boatShipShadow.a(650.0f * scale, 350.0f * scale);
        // BottomOffsetTask again receives the shadow first and the boat second.
        boatShipShadow.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.a(new BottomOffsetTask(this, boatShipShadow, boatShip))));

        // Amplitude 1.3 gives 6.5 at scale 1 in the first two groups; 2.3 matches the seaplanes'
        // start delay.
        boatShip.a(createWaveAction(2.3f, 1.3f));

        stage.a(boatShipShadow);
        stage.a(boatShip);
        movingElements.add(boatShip);
        movingElements.add(boatShipShadow);
    }
}
