/*
 * Exercises the shared preference widgets, the HTTP fetcher and the reporting manager under
 * Robolectric, against a local HttpServer on port 80 of the loopback address. Each test builds the
 * example host activity and picks rows by position: 0 is the promo, 1 the banner, 2 the buy button
 * and 3 the placeholder. Background work is awaited with waitFor(), which alternates real sleeps
 * with idling the main looper so that callbacks posted to the main thread run. Reporting is
 * checked through the messages logged under each analytics tag, and reportTo() decides which keys
 * the application metadata carries.
 */
package com.belvatix.android.shared;

import static com.belvatix.Logs.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatix.boat.android.R;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedLibraryTest {
    /**
     * Title and description are percent-encoded, so the promo test expects them decoded, with the
     * markup in the description left out of the shown text.
     */
    private static final String PROMO = "{\"version\":\"1\",\"promo\":{\"image\":\"promo.png\",\"title\":\"A%20harbour\","
            + "\"description\":\"Boats%20%3Cb%3Eat%3C%2Fb%3E%20night\",\"pack\":\"com.example.boats\",\"referrer\":\"settings\"}}";
    private HttpServer server;
    /**
     * Counts requests across every context, so the caching check can prove that no further fetch
     * happened.
     */
    private final AtomicInteger requests = new AtomicInteger();

    // The promo server of the example's baseUrl, http://promo.example/ (this machine, port 80)
    private void serve(String path, byte[] body) throws IOException {
        // The server is created and started on the first call only; later calls just add contexts
        // to it.
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            server.start();
        }
        // Each context answers every request with status 200 and the whole body, declaring its
        // exact length.
        server.createContext(path, exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    /**
     * Replaces the application's metadata with one entry per key, each valued key- plus the key's
     * name, and clears ReportingManager.instance so that the manager used afterwards is built once
     * the new metadata is in place.
     */
    private void reportTo(String... keys) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        for (String key : keys) {
            metaData.putString(key, "key-" + key);
        }
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        ReportingManager.instance = null;
    }

    @Before
    public void reportErrorsToFlurry() {
        // Every test starts with only flurryKey set; tests that need other services call reportTo
        // again.
        reportTo("flurryKey");
    }

    @After
    public void stop() {
        if (server != null) {
            // Stopping with a zero delay frees port 80 for the next test's server.
            server.stop(0);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after 100 rounds of 50 ms, about five seconds, without failing, so a timeout
        // shows up in the assertions that follow.
        for (int wait = 0; wait < 100 && !done.getAsBoolean(); wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // A host's screen, as in the README
    public static class ExampleActivity extends PreferenceActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Rows appear in the order this XML declares them, which is what the fixed positions
            // used by the tests rely on.
            addPreferencesFromResource(R.xml.example_preferences);
        }
    }

    private static PreferenceActivity example() {
        PreferenceActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        // Idling after setup runs whatever the preferences posted to the main thread while they
        // were created.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View view(PreferenceActivity activity, int index) {
        // Builds a row's view directly, with the activity's list as parent, without scrolling the
        // list.
        return activity.getPreferenceScreen().getPreference(index).getView(null, activity.getListView());
    }

    @Test
    public void promoFetchesShowsAndCachesItsDataAndOpensTheStore() throws Exception {
        serve("/promo.json", PROMO.getBytes(StandardCharsets.UTF_8));
        serve("/promo.png", Files.readAllBytes(Paths.get("src/main/res/drawable/banner.png")));
        PreferenceActivity activity = example();
        PromoPreference promo = (PromoPreference) activity.getPreferenceScreen().getPreference(0);
        // Waiting on imageLoaded lets both fetches finish before the row is inspected; the count
        // of 2 checked below is the JSON request plus the image request.
        waitFor(() -> promo.imageLoaded);
        View view = view(activity, 0);
        assertEquals("A harbour", ((TextView) view.findViewById(ViewIds.titleText)).getText().toString());
        assertEquals("Boats at night", ((TextView) view.findViewById(ViewIds.descriptionText)).getText().toString());
        assertNotNull(((ImageView) view.findViewById(ViewIds.imageView)).getDrawable());
        assertEquals(View.INVISIBLE, view.findViewById(ViewIds.unloadedText).getVisibility());
        assertEquals(2, requests.get());

        // A second activity must show the title at once, and the counter still at 2 after a 200 ms
        // pause shows that the data was not fetched again.
        PreferenceActivity again = example();
        assertEquals("A harbour", ((TextView) view(again, 0).findViewById(ViewIds.titleText)).getText().toString());
        Thread.sleep(200);
        assertEquals(2, requests.get());

        ListView list = again.getListView();
        // Clicking the promo row opens the store URI built from the pack and referrer values in
        // the JSON.
        list.performItemClick(null, 0, 0);
        assertEquals(Uri.parse("market://details?id=com.example.boats&referrer=settings"),
                shadowOf(again).getNextStartedActivity().getData());
    }

    @Test
    public void promoReportsAFailedFetchAndBadJson() throws Exception {
        // No server exists yet, so the JSON fetch fails and the first logged message is the fetch
        // error.
        PreferenceActivity activity = example();
        waitFor(() -> !sent("Flurry").isEmpty());
        assertTrue(sent("Flurry").get(0).startsWith("onError Handled error: PromoPreference data fetch error, url: http://promo.example/promo.json"));

        // The body {promo is not valid JSON, so the next activity's fetch succeeds but its parse
        // error is logged as entry 1, after the earlier fetch error.
        serve("/promo.json", "{promo".getBytes(StandardCharsets.UTF_8));
        example();
        waitFor(() -> sent("Flurry").size() > 1);
        assertTrue(sent("Flurry").get(1).startsWith("onError Handled error: PromoPreference data parse error, data: {promo"));
    }

    @Test
    public void bannerShowsItsImageSource() {
        ImageView image = view(example(), 1).findViewById(ViewIds.imageView);
        assertEquals(R.drawable.example_banner, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void buyButtonShowsItsLayout() {
        assertEquals("Buy", ((Button) view(example(), 2)).getText().toString());
    }

    @Test
    public void placeholderShowsItsContentDisabledUnderUnlockAndClicksReachTheListener() {
        PreferenceActivity activity = example();
        PlaceholderPreference placeholder = (PlaceholderPreference) activity.getPreferenceScreen().getPreference(3);
        List<PlaceholderPreference> clicked = new ArrayList<PlaceholderPreference>();
        // clicked::add records each preference passed to the listener, so the click can be checked
        // by identity.
        placeholder.setPlaceholderClickListener(clicked::add);
        ViewGroup view = (ViewGroup) view(activity, 3);
        // Child 0 holds the wrapped content and child 1 the Unlock label; both the content and its
        // first child must be disabled.
        ViewGroup content = (ViewGroup) view.getChildAt(0);
        assertFalse(content.isEnabled());
        assertFalse(content.getChildAt(0).isEnabled());
        assertEquals("Unlock", ((TextView) view.getChildAt(1)).getText().toString());
        // The click goes to the whole row rather than the label and must still reach the listener.
        view.performClick();
        assertSame(placeholder, clicked.get(0));
    }

    @Test
    public void fetcherAnswersOnTheMainThreadWithTheResultOrTheError() throws Exception {
        serve("/promo.json", "hello".getBytes(StandardCharsets.UTF_8));
        serve("/promo.png", Files.readAllBytes(Paths.get("src/main/res/drawable/banner.png")));
        List<Object> answers = new ArrayList<Object>();
        TextCallback text = new TextCallback() {
            public void onStringLoaded(String data) {
                // A callback records its value only when it runs on the main looper and otherwise
                // adds a marker string, so a wrong thread shows up in the assertions.
                answers.add(Looper.myLooper() == Looper.getMainLooper() ? data : "off the main thread");
            }

            public void onStringError(Exception error, String url) {
                answers.add(Looper.myLooper() == Looper.getMainLooper() ? url : "off the main thread");
            }
        };
        // Each call is awaited before the next is made, so the answers land in a known order.
        HttpFetcher.fetchStringAsync("http://promo.example/promo.json", text);
        waitFor(() -> answers.size() == 1);
        // Nothing is expected to listen on port 1, so this fetch goes to the error callback, which
        // records the URL.
        HttpFetcher.fetchStringAsync("http://localhost:1/promo.json", text);
        waitFor(() -> answers.size() == 2);
        HttpFetcher.fetchBitmapAsync("http://promo.example/promo.png", new BitmapCallback() {
            public void onBitmapLoaded(Bitmap data) {
                answers.add(Looper.myLooper() == Looper.getMainLooper() ? data : "off the main thread");
            }

            public void onBitmapError(Exception error, String url) {
                answers.add(url);
            }
        });
        waitFor(() -> answers.size() == 3);
        // The expected text is the served body with a trailing newline.
        assertEquals("hello\n", answers.get(0));
        assertEquals("http://localhost:1/promo.json", answers.get(1));
        assertTrue(answers.get(2) instanceof Bitmap);
    }

    @Test
    public void reportingSendsToEachServiceWithKeysAndKeepsTheMixpanelUser() {
        // All four keys are set, so every service is expected to log.
        reportTo("flurryKey", "tapstreamName", "tapstreamKey", "mixpanelToken");
        JsonObject properties = new JsonObject();
        properties.addProperty("referrer", "settings");
        ReportingManager.getInstance(RuntimeEnvironment.getApplication()).logEvent("promo", properties);
        ReportingManager.getInstance(RuntimeEnvironment.getApplication()).logError("failed", new IOException("down"));
        // That tag must hold exactly these two entries in order: the event with its properties,
        // then the error with its message and the exception.
        assertEquals("[logEvent promo {referrer=settings}, onError Handled error: failed: java.io.IOException: down]", sent("Flurry").toString());
        assertTrue(sent("Tapstream").contains("fireEvent promo"));
        assertTrue(sent("Mixpanel").contains("track promo {\"referrer\":\"settings\"}"));

        // The user id stored in userstats is read back; a second manager built directly must
        // identify with the same id, so two identical identify entries appear.
        String user = RuntimeEnvironment.getApplication().getSharedPreferences("userstats", 0).getString("userid", null);
        new ReportingManager(RuntimeEnvironment.getApplication());
        List<String> identified = sent("Mixpanel");
        identified.removeIf(message -> !message.startsWith("people identify"));
        assertEquals("[people identify " + user + ", people identify " + user + "]", identified.toString());
    }

    @Test
    public void reportingLeavesServicesWithoutKeysOff() {
        // Without flurryKey and tapstreamKey those two tags stay empty even though tapstreamName
        // is set, while mixpanelToken alone turns its service on.
        reportTo("tapstreamName", "mixpanelToken");
        ReportingManager.getInstance(RuntimeEnvironment.getApplication()).logEvent("promo", null);
        ReportingManager.getInstance(RuntimeEnvironment.getApplication()).logError("failed", new IOException("down"));
        assertTrue(sent("Flurry").isEmpty());
        assertTrue(sent("Tapstream").isEmpty());
        // A null properties object is tracked as {}, seen as the last entry under that tag.
        assertEquals("track promo {}", sent("Mixpanel").get(sent("Mixpanel").size() - 1));
    }
}
