/*
 * Drives the first-run and wallpaper settings activities under Robolectric and checks what they
 * store in the user_settings preferences, which intents and dialogs they produce and what they
 * log. Settings rows are clicked through the list adapter by preference key, and dialog buttons
 * through press(), which clicks on the latest AlertDialog and idles the main looper so its
 * handlers finish. Counters carry state between calls within a test: settingsChangeCount and
 * rateDialogCount grow across clicks and pauses, and a run of four changes brings up the rate
 * prompt. Analytics are checked in order with assertSent over the messages logged per tag.
 */
package com.belvatix.boat.android.activities;

import static com.belvatix.Logs.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatix.boat.android.BoatWallpaperService;
import com.belvatix.boat.android.R;
import com.belvatix.boat.android.WebviewPreference;

import example.newsletter.NewsletterServer;

import java.net.InetSocketAddress;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static SharedPreferences settings() {
        // Mode 0 is MODE_PRIVATE; this is the file the activities' settings are read back from.
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_settings", 0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WallpaperSettingsActivity settingsScreen() {
        WallpaperSettingsActivity activity = Robolectric.buildActivity(WallpaperSettingsActivity.class).setup().get();
        idle();
        return activity;
    }

    // Clicks the preference's row in the settings list
    private static void click(WallpaperSettingsActivity activity, String key) {
        ListView list = activity.getListView();
        // Every adapter position is compared by identity with the preference for the key; a key
        // with no row clicks nothing.
        for (int position = 0; position < list.getAdapter().getCount(); position++) {
            if (list.getAdapter().getItem(position) == activity.findPreference(key)) {
                list.performItemClick(null, position, 0);
            }
        }
    }

    private static AlertDialog press(int button) {
        // The latest dialog is whichever was shown last, so press acts on that dialog, not on one
        // chosen by the caller.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idle();
        return dialog;
    }

    @Test
    public void firstLaunchShowsTheWelcomeScreenAndLaterLaunchesGoToTheSettings() {
        FirstRunActivity first = Robolectric.buildActivity(FirstRunActivity.class).setup().get();
        assertEquals("Set wallpaper", ((Button) first.findViewById(R.id.setWallpaperButton)).getText().toString());
        assertFalse(first.isFinishing());
        // The first launch has already cleared first_run; reading it with a default of true means
        // an unwritten flag would fail.
        assertFalse(settings().getBoolean("first_run", true));

        FirstRunActivity later = Robolectric.buildActivity(FirstRunActivity.class).setup().get();
        // The second launch finds first_run false, forwards to the settings screen and finishes
        // itself.
        assertTrue(later.isFinishing());
        assertEquals(WallpaperSettingsActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void setWallpaperButtonOpensThePickerWithTheWallpaperChosen() {
        FirstRunActivity first = Robolectric.buildActivity(FirstRunActivity.class).setup().get();
        first.findViewById(R.id.setWallpaperButton).performClick();
        Intent picker = shadowOf(first).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        // The component is matched on this package and the service class, so the picker opens with
        // this wallpaper preselected.
        assertEquals(new ComponentName("com.belvatix.boat.android", BoatWallpaperService.class.getName()),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertTrue(first.isFinishing());
        assertTrue(sent("Flurry").contains("logEvent set wallpaper - button pressed"));
    }

    @Test
    public void settingsScreenShowsAndWritesEachSettingAndLeavingSetsRestart() {
        // The controller is kept so that pause and resume can be driven by hand.
        ActivityController<WallpaperSettingsActivity> controller = Robolectric.buildActivity(WallpaperSettingsActivity.class).setup();
        WallpaperSettingsActivity activity = controller.get();
        idle();
        String[] keys = {"pref_birds", "pref_boats", "pref_plane", "pref_ship", "pref_moon", "pref_dynamicfps", "pref_sim_scroll"};
        for (String key : keys) {
            // Every default is true except pref_sim_scroll, and reading with false as the default
            // makes an unwritten key fail.
            assertEquals(!key.equals("pref_sim_scroll"), settings().getBoolean(key, false));
        }
        assertEquals("Moon", activity.findPreference("pref_moon").getTitle());
        click(activity, "pref_moon");
        assertFalse(settings().getBoolean("pref_moon", true));
        // Pausing is what sets restart and counts the change, so one moon toggle gives a
        // settingsChangeCount of 1.
        controller.pause();
        assertTrue(settings().getBoolean("restart", false));
        assertEquals(1, settings().getInt("settingsChangeCount", 0));
        controller.resume();
        click(activity, "pref_birds");
        click(activity, "pref_boats");
        // Two more toggles bring the count to 3, and no dialog has been shown after these three
        // changes.
        controller.pause();
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertEquals(3, settings().getInt("settingsChangeCount", 0));
    }

    @Test
    public void rateManyChangesBringTheRatePromptAndItsButtonsWork() {
        WallpaperSettingsActivity activity = settingsScreen();
        // Each round of four changes brings up the rate prompt, and each round answers it with a
        // different button.
        String[] keys = {"pref_birds", "pref_boats", "pref_plane", "pref_ship"};
        for (String key : keys) {
            click(activity, key);
        }
        // Pressing the negative button raises rateDialogCount to 1; the five-laters test shows
        // that once it reaches 5 the prompt no longer appears.
        assertEquals(activity.getString(R.string.rate_negative_button), press(AlertDialog.BUTTON_NEGATIVE)
                .getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        assertEquals(1, settings().getInt("rateDialogCount", 0));

        for (String key : keys) {
            click(activity, key);
        }
        // The neutral button starts a send intent addressed to support, with the app's name in the
        // subject.
        press(AlertDialog.BUTTON_NEUTRAL);
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("support@wallpaper-app.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("bugs for Harbour Scene", email.getStringExtra(Intent.EXTRA_SUBJECT));

        for (String key : keys) {
            click(activity, key);
        }
        // The positive button opens the market URI for this package and sets alreadyRated.
        AlertDialog prompt = press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Uri.parse("market://details?id=com.belvatix.boat.android"), shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(settings().getBoolean("alreadyRated", false));

        for (String key : keys) {
            click(activity, key);
        }
        // With alreadyRated set, four more changes open no dialog, so the latest dialog is still
        // the prompt answered above.
        assertEquals(prompt, ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void rateNoPromptAfterFiveLaters() {
        // Writing 5 before the screen starts means even five changes bring no prompt.
        settings().edit().putInt("rateDialogCount", 5).commit();
        WallpaperSettingsActivity activity = settingsScreen();
        for (String key : new String[] {"pref_birds", "pref_boats", "pref_plane", "pref_ship", "pref_moon"}) {
            click(activity, key);
        }
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void rateOpensTheWebPageWithoutAStoreApp() {
        // checkActivities makes startActivity fail for intents nothing resolves; only the web URI
        // gets a handler here, so the market intent cannot start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.belvatix.boat.android"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        WallpaperSettingsActivity activity = settingsScreen();
        click(activity, "rate");
        // With no store app resolved, the rate row falls back to the web page and still sets
        // alreadyRated.
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(settings().getBoolean("alreadyRated", false));
    }

    @Test
    public void shareOpensAChooserWithTheStoreLinkAndRateOpensTheStore() {
        WallpaperSettingsActivity activity = settingsScreen();
        click(activity, "share");
        // Sharing wraps the text in a chooser, and the inner intent carries the store's web link
        // in EXTRA_TEXT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.belvatix.boat.android",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        click(activity, "rate");
        assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void aboutShowsTheTextWithWorkingLinksAndOkCloses() {
        WallpaperSettingsActivity activity = settingsScreen();
        click(activity, "about");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.textView1);
        assertTrue(text.getText().toString().startsWith("A live harbour"));
        // The text must carry a URLSpan, and LinkMovementMethod makes that link clickable in
        // place.
        URLSpan[] links = ((android.text.Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals("http://www.studio.example/", links[0].getURL());
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
        // The neutral button is the OK button: it closes the dialog and ends the timed
        // about-dialog event.
        press(AlertDialog.BUTTON_NEUTRAL);
        assertFalse(dialog.isShowing());
        assertTrue(sent("Flurry").contains("endTimedEvent settings about-dialog"));
    }

    @Test
    public void betaSubscribesOnOkAndPostsNothingOnCancel() throws Exception {
        // The newsletter server receives the subscription on port 80; it is stopped in finally, so
        // the port is released even when an assertion fails.
        NewsletterServer newsletter = new NewsletterServer(new InetSocketAddress("127.0.0.1", 80));
        try {
            WallpaperSettingsActivity activity = settingsScreen();
            click(activity, "beta");
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            // Cancelling closes the dialog but leaves the settings screen open, unlike the
            // subscribe-URI case below.
            press(AlertDialog.BUTTON_NEGATIVE);
            assertFalse(dialog.isShowing());
            assertFalse(activity.isFinishing());

            click(activity, "beta");
            dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.editText)).setText("ann@mail.example");
            ((EditText) dialog.findViewById(R.id.firstName)).setText("Ann");
            press(AlertDialog.BUTTON_POSITIVE);
            // The subscription is posted in the background, so real sleeps alternate with idling
            // until a toast appears, for up to about ten seconds.
            for (int wait = 0; wait < 100 && ShadowToast.getLatestToast() == null; wait++) {
                Thread.sleep(100);
                idle();
            }
            assertEquals("Thank you for subscribing!", ShadowToast.getTextOfLatestToast());
            // Exactly one subscriber is stored, keyed by the address, with the first name as its
            // value.
            assertEquals(1, newsletter.subscribers.size());
            assertEquals("Ann", newsletter.subscribers.get("ann@mail.example"));
        } finally {
            newsletter.stop();
        }
    }

    @Test
    public void subscribeUriShowsTheDialogAtOnceAndClosingItFinishes() {
        // The subscribe action in the URI opens the dialog during setup, without any click.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperSettingsActivity.class)
                .setData(Uri.parse("boat://settings?action=subscribe"));
        WallpaperSettingsActivity activity = Robolectric.buildActivity(WallpaperSettingsActivity.class, intent).setup().get();
        press(AlertDialog.BUTTON_NEGATIVE);
        // When the dialog was opened this way, cancelling it also finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webPreferenceLoadsTheStudioPageAndTheBundledPageOnError() throws Exception {
        WallpaperSettingsActivity activity = settingsScreen();
        Preference web = null;
        // Scans every row and keeps the last WebviewPreference found.
        for (int n = 0; n < activity.getPreferenceScreen().getPreferenceCount(); n++) {
            if (activity.getPreferenceScreen().getPreference(n) instanceof WebviewPreference) {
                web = activity.getPreferenceScreen().getPreference(n);
            }
        }
        WebView view = web.getView(null, activity.getListView()).findViewById(R.id.webView);
        assertEquals("http://www.studio.example/applist/boat_ad.html", shadowOf(view).getLastLoadedUrl());
        // Reporting error -2, WebViewClient.ERROR_HOST_LOOKUP, for the loaded URL makes the client
        // switch to the bundled asset page.
        shadowOf(view).getWebViewClient().onReceivedError(view, -2, "unreachable", shadowOf(view).getLastLoadedUrl());
        assertEquals("file:///android_asset/boat_ad.html", shadowOf(view).getLastLoadedUrl());
        // open throws when the asset is absent, so this checks that the fallback page is packaged.
        assertNotNull(activity.getAssets().open("boat_ad.html"));
    }

    // Each entry is sent, in this order
    private static void assertSent(List<String> messages, String... entries) {
        // at holds the index of the last matched message, and each entry must match a later
        // message by prefix, so entries match in order with other messages allowed between them;
        // for messages a, x, b and entries a, b, at goes from -1 to 0 to 2.
        int at = -1;
        for (String entry : entries) {
            int found = -1;
            for (int n = at + 1; n < messages.size() && found < 0; n++) {
                found = messages.get(n).startsWith(entry) ? n : -1;
            }
            // A missing entry leaves found at -1, which is never above at, so the assertion fails
            // and names the entry.
            assertTrue(entry, found > at);
            at = found;
        }
    }

    @Test
    public void screensSendTheirAnalytics() {
        ActivityController<FirstRunActivity> first = Robolectric.buildActivity(FirstRunActivity.class).setup();
        // Pausing and stopping the first-run screen closes its timed event and session before the
        // settings screen opens its own.
        first.pause().stop();
        ActivityController<WallpaperSettingsActivity> controller = Robolectric.buildActivity(WallpaperSettingsActivity.class).setup();
        idle();
        click(controller.get(), "pref_moon");
        controller.pause();
        // The first-run session must close before the settings session opens, and the value change
        // must fall between the settings start and end events.
        assertSent(sent("Flurry"), "onStartSession YOUR_FLURRY_API_KEY", "logEvent first-run (timed)", "endTimedEvent first-run",
                "onEndSession", "onStartSession", "logEvent settings (timed)", "logEvent settings value-changed", "endTimedEvent settings",
                "onEndSession");
        assertSent(sent("Tapstream"), "create sample-account", "create", "fireEvent settings", "fireEvent settings value-changed");
        // The changed value is reported with pref_ prefixed to the key, so pref_moon appears as
        // pref_pref_moon.
        assertTrue(sent("Tapstream").toString().contains("pref_pref_moon=false"));
    }
}
