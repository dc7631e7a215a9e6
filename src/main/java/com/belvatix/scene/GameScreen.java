package com.belvatix.scene;

import android.opengl.GLES20;

import com.badlogic.gdx.backends.android.au;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.utils.a_2;
import com.belvatix.CircleActor;
import com.belvatix.Settings;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Draws only on request. A background thread paces the redraws, and frameRate is 15 or 30
 * depending on fastFrameRequests and the dynamic FPS setting.
 */
public class GameScreen implements au, c_2 {
    public com.badlogic.gdx.e.a.j stage;
    public com.badlogic.gdx.graphics.g2d.j atlas;
    public com.badlogic.gdx.graphics.g2d.i batch;

    private Settings settings;

    public boolean loading; // True while the atlas is loading
    public com.badlogic.gdx.a.f assets;
    private ExecutorService executor;

    private boolean dynamicFps = true;
    float scale = 1.0f;
    private boolean lowRes = false; // On small screens, use the half resolution assets

    // Settings
    int frameRate = 10; // Redraws per second requested by the frame limiter thread
    boolean simScroll = false; // Scroll the landscape as the user swipes?

    float targetPosition = 0f; // Where should the camera be
    float displayedPosition = 0f; // Where the camera was last frame

    // Actors which will be gated by visibility settings
    ArrayList<b_2> boats = new ArrayList<b_2>();
    ArrayList<b_2> birds = new ArrayList<b_2>();
    ArrayList<b_2> planes = new ArrayList<b_2>();
    ArrayList<b_2> ships = new ArrayList<b_2>();
    ArrayList<b_2> moons = new ArrayList<b_2>();

    // A request is something which wants the faster framerate. Is an Object for uniqueness.
    // With no requests and dynamic FPS enabled, the slower framerate is used.
    ArrayList<Object> fastFrameRequests = new ArrayList<Object>(4);

    @Override
    public void a() {
        settings = new Settings();
        // A product below 500,000 picks the half assets. For example, 800 × 480 = 384,000 does,
        // and 1280 × 720 = 921,600 does not.
        lowRes = com.badlogic.gdx.g.b.f() * com.badlogic.gdx.g.b.e() < 500000L;
        queueAssets(lowRes);
        if (lowRes)
        {
            scale = 0.5f;
        } else scale = 1.0f;
        stage = new com.badlogic.gdx.e.a.j(0f, 0f, false, batch);
        com.badlogic.gdx.g.d.setInputProcessor(stage);
        stage.a(new DragListener(this));
        // Render only on request; the frame limiter thread triggers the redraws
        com.badlogic.gdx.g.b.a(false);

        // One worker thread runs the frame limiter. Its loop holds that thread until dispose
        // interrupts it.
        executor = Executors.newFixedThreadPool(1);
        executor.submit(new FrameLimiter(this));
    }

    @Override
    public void a(float position, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        // Only sets the target. b() eases the displayed position towards it.
        this.targetPosition = position;
    }

    private void moveCamera(float position)
    {
        // Kept so that a resize can move the camera back to the same position.
        cameraX = position;
        // Position 0 gives xPos = f()/2 and position 1 gives 1920*scale - f()/2. For example, f()
        // = 607 at scale 1 spans 303.5 to 1616.5.
        final float leftEdge = (1920 * scale) - stage.f();
        float xPos = (leftEdge * position) + stage.f()/2f;
        stage.j().a.a(xPos, stage.g()/2f, 0f);
        com.badlogic.gdx.g.b.i();
    }

    private void queueAssets(boolean lowRes)
    {
        assets = new com.badlogic.gdx.a.f();
        // True queues the half assets. buildScene must read the same key, or it asks for an atlas
        // that was never queued.
        if (lowRes) {
            assets.b("data/half", com.badlogic.gdx.graphics.g2d.j.class);
        } else {
            assets.b("data/fullhd", com.badlogic.gdx.graphics.g2d.j.class);
        }
        loading = true;
    }

    private com.badlogic.gdx.graphics.g2d.a createAnimation(String name, float frameDuration) {
        a_2<com.badlogic.gdx.graphics.g2d.l> frames = atlas.b(name);
        return new com.badlogic.gdx.graphics.g2d.a(frameDuration, frames);
    }

    private void buildScene(boolean lowRes)
    {
        // Get the texture atlas linked to the name of this texture
        if (lowRes) {
            atlas = assets.a("data/half", com.badlogic.gdx.graphics.g2d.j.class);
        } else {
            atlas = assets.a("data/fullhd", com.badlogic.gdx.graphics.g2d.j.class);
        }

        // Creates all the trivial scene
        SceneBuilder sceneBuilder = new SceneBuilder(this, scale);
        sceneBuilder.addGradient();
        // applySettings walks these lists to show or hide actors, so each actor goes into the list
        // for its setting.
        sceneBuilder.addClock(moons);

        sceneBuilder.addShip(30f, 10f, 20f, ships);

        sceneBuilder.addBackground();

        sceneBuilder.addSeaplane(30f, 60f, 30f, planes);
        sceneBuilder.addSeaplaneFlyby(60f, 60f, 30f, planes);

        sceneBuilder.addBridge();
        sceneBuilder.addBoat1(boats);
        sceneBuilder.addBoat2(boats);
        sceneBuilder.addBoat3(boats);

        sceneBuilder.addAirborneSprite("bird-07-right",2.0f, 13.0f, 6f,0f,2.0f, 10f, birds);
        sceneBuilder.addAirborneSprite("bird-09-right",1.5f, 13.0f, 6f,2f,2.0f,10f, birds);
        sceneBuilder.addAirborneSprite("bird-11-gooseright",1.2f, 13.0f, 6f,4f,2.0f,10f, birds);
        sceneBuilder.addAirborneSprite("bird-12-right2",1.0f, 13.0f, 6f,6f,2.0f,10f, birds);

        CircleActor circle1 = new CircleActor(createAnimation("bird-circle",0.041f));
        circle1.b(1000f * scale);
        circle1.c(500f * scale);
        stage.a(circle1);

        // This is a black bar which hides out of bounds areas
        com.badlogic.gdx.e.a.b.a blackbar = new com.badlogic.gdx.e.a.b.a(atlas.a("blackpixel"));
        blackbar.d(100.0F);
        blackbar.e(1080F);
        blackbar.a(1920F, 0f);
        stage.a(blackbar);

        sceneBuilder.addCat(13f, 6f * 10f, 2f, 5f, 3f);
    }

    private void finishLoading()
    {
        // Cleared first so b() does not call this again; the scene is built only once.
        loading = false; // Prevent another bunch of assets loading
        buildScene(lowRes); // Build the scene
    }

    /**
     * Hides/unhides certain actors based on user settings
     * Also sets the current framerate
     */
    private void applySettings()
    {
        // Polled about once a second. Nothing changes unless the restart flag is set, so unchanged
        // settings cost one read.
        if (settings.isRestartPending()) {
            // Apply the requested settings

            // Set actor visibility
            for (b_2 actor : boats) {
                actor.b(settings.isBoatsEnabled());
            }
            for (b_2 actor : birds) {
                actor.b(settings.isBirdsEnabled());
            }
            for (b_2 actor : planes) {
                actor.b(settings.isPlaneEnabled());
            }
            for (b_2 actor : ships) {
                actor.b(settings.isShipEnabled());
            }
            for (b_2 actor : moons) {
                actor.b(settings.isMoonEnabled());
            }

            simScroll = settings.isSimScrollEnabled();

            dynamicFps = settings.isDynamicFpsEnabled();
            // Adds no request. Removing null drops at most a null entry; the call recomputes
            // frameRate for the new dynamicFps.
            setFastFrameRequest(null, false);

            // Cleared last, so if anything above throws, the flag stays set and the next poll
            // retries.
            settings.resetRestart();
        }
    }

    /**
     * The same object added twice needs two removes. Any open request, or dynamic FPS off, gives
     * 30; otherwise 15.
     */
    public void setFastFrameRequest(Object request, boolean add)
    {
        if (add)
        {
            fastFrameRequests.add(request);
        } else {
            fastFrameRequests.remove(request);
        }
        if (fastFrameRequests.isEmpty() && dynamicFps) {
            frameRate = 15;
        } else
        {
            frameRate = 30;
        }
    }

    @Override
    public void d() {

    }

    @Override
    public void a(int width, int height) {
        float viewportHeight = 1080 * scale;
        float viewportWidth;

        if (width > height)
        {
            viewportWidth = 1920 * scale;
            stage.a(viewportWidth, viewportHeight, true);
        } else {
            // Portrait, so use a narrower viewport
            viewportWidth = 607 * scale;
            stage.a(viewportWidth, viewportHeight, true);
        }
        stage.j().a(-stage.h(), -stage.i(), 0f);

        // The stage's resize re-centres the camera, so move it back to the last position.
        moveCamera(cameraX); // Restore the camera position on-resize
    }

    @Override
    public void c() {

    }

    float scrollX = 0f;
    float scrollDirection = 1;

    // Handle this timed event (currently only reapplies settings)
    float timer = 0f;
    float cameraX = 0f;
    private boolean previewing;

    @Override
    public void b() {
        // Checked before adding this frame's time, so it passes on the frame after more than one
        // second has built up.
        if (timer > 1f)
        {
            applySettings();
            timer = 0f;
        }
        timer += com.badlogic.gdx.g.b.g();

        // Polled every frame until loading ends; the scene is built on the frame it finishes.
        if (loading && assets.a()) finishLoading();

        // Clear the color and depth buffers
        com.badlogic.gdx.g.g.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        if (!loading) {

            if (previewing) {
                a(scrollX, 0f, 0f, 0f, 0, 0);
                // At 0.03 per second a pass from 0 to 1 takes about 33 seconds. scrollX can pass a
                // bound by one step before the direction flips.
                scrollX += (0.03 * com.badlogic.gdx.g.b.g()) * scrollDirection;
                if ((scrollX > 1.0f && scrollDirection > 0) || (scrollX < 0f && scrollDirection < 0))
                {
                    scrollDirection = -scrollDirection;

                }
            }

            stage.a(com.badlogic.gdx.g.b.g());
            stage.a();
        }
        float delta = com.badlogic.gdx.g.b.g();
        float targetDiff = this.targetPosition - displayedPosition;
        if (Math.abs(targetDiff) > 0.001) {
            // Closes 10 × delta of the gap each frame. For example, a gap of 0.5 at delta 0.033
            // moves 0.165. Below 0.001 the camera is left where it is.
            displayedPosition = displayedPosition + (10f * targetDiff * delta);
            moveCamera(displayedPosition);
        }
    }

    @Override
    public void a(boolean isPreview) {
        previewing = isPreview;
    }

    @Override
    public void e() {
        if (batch != null) batch.c();
        if (assets != null) assets.c();
        if (stage != null) stage.c();
        if (executor != null) executor.shutdownNow();
    }


}
