/*
 * Runs the wallpaper service and its engine under Robolectric and checks the scene GameScreen
 * builds: the atlas and scale it picks for a surface size, how actors move from frame to frame,
 * the frame rate, settings polling, scrolling, preview panning, analytics and shutdown. start()
 * replaces g.b with a RequestedFramesOnly wrapper around the saved original, whose own i() does
 * nothing. run() advances the paused main looper's clock and calls i() on the saved original at
 * the end of each step. After every test destroy() tears the engine down, and one test checks that
 * no FrameLimiter thread outlives the engine and service.
 */
package com.belvatix.scene;

import static com.belvatix.Logs.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.backends.android.Graphics;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.l;
import com.belvatix.boat.android.BoatWallpaperService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private BoatWallpaperService service;
    private AndroidLiveWallpaperService.Engine engine;
    private GameScreen screen;
    /**
     * The value g.b held before the wrapper went in, kept so that run() can call i() on it
     * directly and the first test can put it back.
     */
    private Graphics requested;

    // Passes the engine's sizes and frame time on and drops every thread's frame requests, so that
    // only the frames that run() asks for are rendered
    static class RequestedFramesOnly extends Graphics {
        private final Graphics graphics;

        RequestedFramesOnly(Graphics graphics) {
            this.graphics = graphics;
        }

        @Override
        public int e() {
            return graphics.e();
        }

        @Override
        public int f() {
            return graphics.f();
        }

        @Override
        public float g() {
            return graphics.g();
        }

        /**
         * Left empty, so calls to i() on the wrapper have no effect, whichever thread makes them.
         */
        @Override
        public void i() {
        }
    }

    // Starts the service and its engine as Android starts a wallpaper
    private void start(int width, int height) {
        service = Robolectric.buildService(BoatWallpaperService.class).create().get();
        engine = service.onCreateEngine();
        // The original is saved once the engine exists and is replaced before the surface is
        // sized, so the engine's later calls through g.b reach the wrapper.
        requested = g.b;
        g.b = new RequestedFramesOnly(requested);
        engine.onSurfaceChanged(null, 0, width, height);
        engine.onVisibilityChanged(true);
        screen = (GameScreen) service.listener;
    }

    // Moves the clock on by steps, each ending on a frame requested as FrameLimiter requests it
    private void run(float seconds, float step) {
        // Steps run while time is below seconds, so run(1.5f, 0.25f) makes 6 steps of 250 ms and
        // run(0.1f, 0.1f) makes one.
        for (float time = 0; time < seconds; time += step) {
            // The clock first moves by the whole step so that posts falling due in it run; then
            // i() is called on the original, and a zero idle runs whatever that call posted.
            ShadowLooper.idleMainLooper((long) (step * 1000), TimeUnit.MILLISECONDS);
            requested.i();
            ShadowLooper.idleMainLooper(0, TimeUnit.MILLISECONDS);
        }
    }

    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_settings", 0);
    }

    @After
    public void destroy() {
        engine.onDestroy();
    }

    @Test
    public void startBuildsTheSceneAndDrawsItOnTheFramesThatFrameLimiterRequests() throws InterruptedException {
        start(1080, 1920);
        // Putting the original back leaves frames to the pace of the frame limiter's own thread,
        // and the test waits in real time until g.b.frames reaches 3 or about five seconds pass.
        g.b = requested;
        for (int wait = 0; wait < 100 && g.b.frames < 3; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals("data/fullhd", screen.atlas.path);
        // The stage is expected to hold 26 actors, and the cat read in other tests is the last of
        // them, at index 25.
        assertEquals(26, screen.stage.actors.size());
        Set<String> drawn = new HashSet<String>();
        for (l region : screen.stage.batch.drawn) {
            drawn.add(region.name);
        }
        assertTrue(drawn.containsAll(Arrays.asList("gradient2", "damun", "bg-shadow", "bg", "bg-tree", "seaplane",
                "seaplane-shadow", "bridge", "boat1", "boat2-shadow", "boat3", "bird-07-right", "bird-circle", "blackpixel")));
    }

    @Test
    public void smallScreenLoadsHalfAssetsAndLaysOutAtHalfScale() {
        start(800, 480);
        run(0.1f, 0.1f);
        // An 800x480 surface gets the half atlas and a scale of 0.5, so the first boat's base of
        // 395 becomes 197.5, within 3.
        assertEquals("data/half", screen.atlas.path);
        assertEquals(0.5f, screen.scale, 0);
        assertEquals(395 * 0.5f, screen.boats.get(0).j(), 3);
        assertEquals(960, screen.stage.f(), 0.5f);
    }

    // A shadow takes its place from its source as the source stood on one of the step's frames
    private static void assertFollows(float[] before, float[] after, float[] shadows) {
        for (int n = 0; n < shadows.length; n++) {
            // For example, a source moving from 100 to 104 in one step allows its shadow anywhere
            // from 99.9 to 104.1.
            assertTrue(shadows[n] >= Math.min(before[n], after[n]) - 0.1f && shadows[n] <= Math.max(before[n], after[n]) + 0.1f);
        }
    }

    @Test
    public void framesRunTheActions() {
        start(1080, 1920);
        run(0.1f, 0.1f);
        List<b_2> boats = screen.boats;
        b_2 ship = screen.ships.get(0), shipShadow = screen.ships.get(1);
        b_2 planeShadow = screen.planes.get(0), plane = screen.planes.get(1);
        b_2 bird = screen.birds.get(0), cat = screen.stage.actors.get(25);
        float lowestPlane = plane.i(), highestShip = ship.i(), highestCat = cat.i();
        Set<Float> birdPlaces = new HashSet<Float>();
        Set<l> circleFrames = new HashSet<l>();
        float[] before = null;
        for (int step = 0; step < 1300; step++) { // the seaplane sets off by 120 s and passes x 1000 7.1 s later
            // Each source value is turned into what its shadow should hold: the boats and the ship
            // are offset on j() by 55, 53, 60 and 40; the plane's shadow takes i() minus 10, a j()
            // of 415 minus half the plane's rise above 450 (a plane at 490 gives 395), and the
            // negated q().
            float[] sources = {boats.get(0).i(), boats.get(0).j() - 55, boats.get(2).i(), boats.get(2).j() - 53,
                    boats.get(4).i(), boats.get(4).j() - 60, ship.i(), ship.j() - 40, plane.i() - 10,
                    450 - 35 - (plane.j() - 450) / 2, -plane.q()};
            if (before != null) {
                // Shadows are read after the previous step, so they are checked against the
                // sources from before and after that step.
                assertFollows(before, sources, new float[] {boats.get(1).i(), boats.get(1).j(), boats.get(3).i(),
                        boats.get(3).j(), boats.get(5).i(), boats.get(5).j(), shipShadow.i(), shipShadow.j(),
                        planeShadow.i(), planeShadow.j(), planeShadow.q()});
            }
            before = sources;
            run(0.1f, 0.1f);
            lowestPlane = Math.min(lowestPlane, plane.i());
            // A value counts only while its actor shows; otherwise the earlier maximum is kept.
            highestShip = Math.max(highestShip, ship.shows() ? ship.i() : highestShip);
            highestCat = Math.max(highestCat, cat.shows() ? cat.i() : highestCat);
            if (bird.shows()) {
                birdPlaces.add(bird.i());
            }
            // Distinct l objects named bird-circle are collected, and exactly four distinct ones
            // must appear over the run.
            for (l region : screen.stage.batch.drawn) {
                if (region.name.equals("bird-circle")) {
                    circleFrames.add(region);
                }
            }
        }
        assertTrue(highestShip > 500);
        assertTrue(lowestPlane < 1000);
        assertTrue(highestCat > 200);
        assertTrue(birdPlaces.size() > 10);
        assertEquals(4, circleFrames.size());
    }

    @Test
    public void frameRateIs15WhileNothingCrossesWithDynamicFpsAnd30Otherwise() {
        start(1080, 1920);
        // restart is written with each change, because the scene picks settings up only once it is
        // set.
        settings().edit().putBoolean("pref_dynamicfps", false).putBoolean("restart", true).commit();
        run(1.5f, 0.25f);
        // With dynamic FPS off the rate stays 30; with it on and nothing crossing it drops to 15,
        // and the flock arriving in the next ten seconds lifts it back to 30.
        assertEquals(30, screen.frameRate);
        settings().edit().putBoolean("pref_dynamicfps", true).putBoolean("restart", true).commit();
        run(1.5f, 0.25f);
        assertEquals(15, screen.frameRate);
        run(10, 0.25f); // the first bird flock crosses from 10 to 12 s on, for 10 s
        assertEquals(30, screen.frameRate);
    }

    @Test
    public void settingsReachTheSceneOnTheNextPollOnceRestartIsSet() {
        start(1080, 1920);
        settings().edit().putBoolean("pref_birds", false).putBoolean("pref_boats", false).putBoolean("pref_plane", false)
                .putBoolean("pref_ship", false).putBoolean("pref_moon", false).putBoolean("pref_sim_scroll", true).commit();
        // Without restart, 1.5 s of frames still leave the first bird showing even though
        // pref_birds is false.
        run(1.5f, 0.25f);
        assertTrue(screen.birds.get(0).shows());
        settings().edit().putBoolean("restart", true).commit();
        // Half a second after restart is set the change has not arrived yet; one more second later
        // every layer is hidden and restart is cleared again.
        run(0.5f, 0.25f);
        assertTrue(screen.birds.get(0).shows());
        run(1, 0.25f);
        List<b_2> actors = new ArrayList<b_2>();
        for (List<b_2> layer : Arrays.asList(screen.birds, screen.boats, screen.planes, screen.ships, screen.moons)) {
            actors.addAll(layer);
        }
        for (b_2 actor : actors) {
            assertFalse(actor.shows());
        }
        assertTrue(screen.simScroll);
        assertFalse(settings().getBoolean("restart", true));
    }

    @Test
    public void swipeMovesTheCameraAndResizeKeepsThePosition() {
        start(1080, 1920);
        run(0.1f, 0.1f);
        // The expected 607 is 1080 × 1080 / 1920 = 607.5, within 1.
        assertEquals(607, screen.stage.f(), 1);
        // An x offset of 1 asks for the far end, so after 2 s of 50 ms frames a.x, read through
        // stage.j(), must sit half of stage.f() short of 1920.
        engine.onOffsetsChanged(1, 0, 0.25f, 0, -1080, 0);
        run(2, 0.05f);
        assertEquals(1920 - screen.stage.f() / 2, screen.stage.j().a.x, 2);
        // Turning to 1920x1080 makes stage.f() 1920 while targetPosition stays 1, and turning back
        // brings a.x to the same end again.
        engine.onSurfaceChanged(null, 0, 1920, 1080);
        assertEquals(1920, screen.stage.f(), 0.5f);
        assertEquals(1, screen.targetPosition, 0.001f);
        engine.onSurfaceChanged(null, 0, 1080, 1920);
        assertEquals(1920 - screen.stage.f() / 2, screen.stage.j().a.x, 2);
    }

    private void drag(int fromX, int toX) {
        for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, fromX}, {MotionEvent.ACTION_MOVE, fromX},
                {MotionEvent.ACTION_MOVE, toX}, {MotionEvent.ACTION_UP, toX}}) {
            // All four events share time 0 and y 900; only the action and x vary, so a drag is a
            // down and a move at the start x, then a move and an up at the end x.
            engine.onTouchEvent(MotionEvent.obtain(0, 0, touch[0], touch[1], 900, 0));
        }
    }

    @Test
    public void dragScrollsOnlyWithSimulatedScrollingAndStaysWithinTheScene() {
        start(1080, 1920);
        run(0.1f, 0.1f);
        drag(900, 500);
        // Without pref_sim_scroll the drag leaves targetPosition at 0.
        assertEquals(0, screen.targetPosition, 0);
        settings().edit().putBoolean("pref_sim_scroll", true).putBoolean("restart", true).commit();
        run(1.5f, 0.25f);
        drag(900, 500);
        // The drag of 400 is scaled by stage.f() / 1080 and divided by 1080: 400 × 607.5 / 1080 /
        // 1080 ≈ 0.208.
        assertEquals(400 * screen.stage.f() / 1080 / 1080, screen.targetPosition, 0.001f);
        run(2, 0.05f);
        assertTrue(screen.stage.j().a.x > screen.stage.f() / 2 + 100);
        // Two long drags push past the end, and targetPosition is held at 1 rather than going
        // above it.
        drag(1000, 0);
        drag(1000, 0);
        assertEquals(1, screen.targetPosition, 0);
    }

    /**
     * A Robolectric shadow that makes isPreview() return true for engines in the one test
     * configured with it.
     */
    @Implements(WallpaperService.Engine.class)
    public static class PreviewEngine {
        @Implementation
        public boolean isPreview() {
            return true;
        }
    }

    @Test
    @Config(shadows = PreviewEngine.class)
    public void previewPansBackAndForthByItself() {
        start(1080, 1920);
        float highest = 0;
        for (int frame = 0; frame < 150; frame++) { // frames of unequal length, 45 s in all
            run(0.25f, 0.25f);
            run(0.05f, 0.05f);
            // A maximum above 0.95 shows the pan reached the far end, and a final value below 0.8
            // shows it turned back.
            highest = Math.max(highest, screen.targetPosition);
        }
        assertTrue(highest > 0.95f);
        assertTrue(screen.targetPosition < 0.8f);
    }

    private static String lastFlurry() {
        List<String> logs = sent("Flurry");
        return logs.get(logs.size() - 1);
    }

    // The threads that run a FrameLimiter, less those given
    private static Set<Thread> frameLimitersBesides(Set<Thread> earlier) {
        Set<Thread> threads = new HashSet<Thread>();
        // A thread counts when FrameLimiter.run is in its current stack; threads in earlier are
        // left out, so those from previous tests do not count.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (Arrays.toString(thread.getValue()).contains(FrameLimiter.class.getName() + ".run")
                    && !earlier.contains(thread.getKey())) {
                threads.add(thread.getKey());
            }
        }
        return threads;
    }

    @Test
    public void showingStartsTheWallpaperSessionHidingEndsItAndDestroyEndsFlurryAndTheFrameLimiter() throws InterruptedException {
        // FrameLimiter threads already running when the test begins are recorded so they can be
        // left out later.
        Set<Thread> earlier = frameLimitersBesides(Collections.<Thread>emptySet());
        start(1080, 1920);
        // Becoming visible starts the timed event and hiding ends it; destroying the engine and
        // service closes the session, and the end event must be logged once only, even though
        // destroy follows the hide.
        assertEquals("logEvent wallpaper running (timed)", lastFlurry());
        engine.onVisibilityChanged(false);
        assertEquals("endTimedEvent wallpaper running", lastFlurry());
        engine.onDestroy();
        service.onDestroy();
        assertEquals("onEndSession", lastFlurry());
        assertEquals(1, Collections.frequency(sent("Flurry"), "endTimedEvent wallpaper running"));
        // The thread stops on its own schedule, so the check polls for up to about a second.
        for (int wait = 0; wait < 100 && !frameLimitersBesides(earlier).isEmpty(); wait++) {
            Thread.sleep(10);
        }
        assertTrue(frameLimitersBesides(earlier).isEmpty());
    }

    private static float moonX(float width, float moonWidth) {
        Calendar now = Calendar.getInstance();
        // The fraction of the hour, so minute 30 and second 0 give 0.5; with width 1920 and
        // moonWidth 100 the expected value is 2020 × 0.5 − 100 = 910, moving from width at the top
        // of the hour to minus moonWidth at its end.
        float hour = (now.get(Calendar.MINUTE) + now.get(Calendar.SECOND) / 60f) / 60f;
        return (width + moonWidth) * (1 - hour) - moonWidth;
    }

    @Test
    public void moonStandsWhereTheMinuteOfTheHourPutsItOnEveryFrame() {
        start(1080, 1920);
        run(0.25f, 0.25f);
        b_2 moon = screen.moons.get(0);
        // After a(0, 0) is called on the moon, one more step must bring its values back to the
        // clock-based ones, so they are set on every frame and not only the first.
        moon.a(0, 0);
        run(0.25f, 0.25f);
        assertEquals(moonX(1920, moon.k()), moon.i(), 2);
        // The expected j() is 600 at full size and 300 at half scale.
        assertEquals(600, moon.j(), 0);
    }

    @Test
    public void moonOnSmallScreensIsPlacedAndMovedAtScale() {
        start(800, 480);
        run(0.25f, 0.25f);
        b_2 moon = screen.moons.get(0);
        // On 800x480 the width passed is 960, the stage.f() value asserted in the half-scale test.
        assertEquals(moonX(960, moon.k()), moon.i(), 2);
        assertEquals(300, moon.j(), 0);
    }

    @Test
    public void catWalksOnTheBridgeOnSmallScreens() {
        start(800, 480);
        // At 35 s the clock is inside the walk, and the cat's j() is its 425 scaled by 0.5.
        run(35, 0.25f); // the cat walks from 29 s to 49 s
        b_2 cat = screen.stage.actors.get(25);
        assertTrue(cat.shows());
        assertEquals(425 * 0.5f, cat.j(), 0);
    }
}
