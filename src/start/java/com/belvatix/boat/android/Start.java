/*
 * Drives the first-run screen and the live wallpaper through Robolectric without asserting
 * anything, then prints what they produced. The first-run activity's view tree is walked by
 * texts(), which collects its texts depth first. The wallpaper service is created, its engine is
 * given a surface of the size named by the size property and made visible, and then real time and
 * the main looper's clock are advanced together. Afterwards it reads what the stage's batch drew,
 * the atlas path and the frame count.
 */
package com.belvatix.boat.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.l;
import com.belvatix.boat.android.activities.FirstRunActivity;
import com.belvatix.scene.GameScreen;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: creates the app's classes in Robolectric and sets them going as Android would, then
 * prints what each shows. It is not a test; run it with
 * mvn test -Dtest=Start -Dsize=1080x1920
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws InterruptedException {
        View firstRun = Robolectric.buildActivity(FirstRunActivity.class).setup().get().getWindow().getDecorView();
        System.out.println("First-run screen: " + texts(firstRun, new ArrayList<String>()));

        // The property is split on the letter x, so 1080x1920 gives a width of 1080 and a height
        // of 1920.
        String[] size = System.getProperty("size", "1080x1920").split("x");
        BoatWallpaperService service = Robolectric.buildService(BoatWallpaperService.class).create().get();
        AndroidLiveWallpaperService.Engine engine = service.onCreateEngine();
        engine.onSurfaceChanged(null, 0, Integer.parseInt(size[0]), Integer.parseInt(size[1]));
        engine.onVisibilityChanged(true);
        // Five seconds, the clock kept with the real time that the frame limiter's thread sleeps
        for (int tick = 0; tick < 100; tick++) {
            Thread.sleep(50);
            // Idling the looper by the same 50 ms as the sleep keeps the scheduled main-thread
            // work in step with the wall clock; 100 ticks of 50 ms make the five seconds that the
            // frame count is divided by below.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        GameScreen screen = (GameScreen) service.listener;
        List<String> shown = new ArrayList<String>();
        for (l region : screen.stage.batch.drawn) {
            // A negative index prints the bare name, any other the name and index, so a region
            // named boat with index 2 prints as boat#2.
            shown.add(region.index < 0 ? region.name : region.name + "#" + region.index);
        }
        System.out.println("Wallpaper atlas: " + screen.atlas.path);
        System.out.println("Actors that show: " + shown);
        System.out.println("Frame rate: " + g.b.frames / 5f + " frames a second");
        // The engine is torn down before the service, the reverse of the order they were created
        // in.
        engine.onDestroy();
        service.onDestroy();
    }

    /**
     * Appends to and returns the same list, so the caller gets texts in depth-first order; a view
     * that is neither a TextView nor a ViewGroup adds nothing.
     */
    private static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int child = 0; child < ((ViewGroup) view).getChildCount(); child++) {
                texts(((ViewGroup) view).getChildAt(child), texts);
            }
        }
        return texts;
    }
}
