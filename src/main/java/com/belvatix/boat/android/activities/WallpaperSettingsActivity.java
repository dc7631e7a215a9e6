/*
 * Preference screen for the wallpaper, backed by the private user_settings file, whose share,
 * rate, about and beta entries are wired to click listeners in this package. The about, subscribe
 * and rate dialogs are built here, and their buttons call back into this activity and its tracker.
 * A change listener, registered only between resume and pause, counts setting changes in
 * changeCount and may open the rate dialog; the count is saved on pause and restored on resume, so
 * it spans sessions. A launch URI with action=subscribe opens the subscribe dialog and closes the
 * activity afterward.
 */
package com.belvatix.boat.android.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatix.boat.android.AnalyticsTracker;
import com.belvatix.boat.android.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WallpaperSettingsActivity extends PreferenceActivity {

	AnalyticsTracker tracker = new AnalyticsTracker();

	/**
	 * Changes since the rate dialog last showed; the change listener resets it to 0 after showing
	 * it. Example: with no rating and fewer than 5 later-presses, the fourth change raises the
	 * count from 3 to 4, which passes the greater-than-3 test.
	 */
	int changeCount = 0;
	/**
	 * Kept in a field because SharedPreferences holds listeners only weakly, and onPause must
	 * unregister this same instance.
	 */
	SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new PreferenceChangeListener(this);
	/** Set once the launch URI's subscribe dialog shows, so that a later resume does not stack another. */
	boolean subscribeShown = false;


	/**
	 * Builds the about dialog from the about layout, rendering about_text as HTML;
	 * LinkMovementMethod makes links in that text tappable, and the neutral button ends the
	 * tracker's about session.
	 */
	final void showAboutDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Get the layout inflater
		LayoutInflater inflater = getLayoutInflater();
		// The parent is null because the dialog supplies the container for the view.
		View view = inflater.inflate(R.layout.about, null);
		((TextView) view.findViewById(R.id.textView1)).setText(Html.fromHtml(getString(R.string.about_text)));
		((TextView) view.findViewById(R.id.textView1))
		.setMovementMethod(LinkMovementMethod.getInstance());
		builder.setView(view).setTitle(R.string.about_dialog_title)
		.setNeutralButton(R.string.about_dialog_ok, new AboutDialogClickListener(this));

		builder.show();

	}

	/**
	 * The post runs on a new single-thread pool so the network call stays off the UI thread. The
	 * pool shuts down once the post ends.
	 */
	final void subscribe(String email, String fname) {
		ExecutorService pool = Executors.newFixedThreadPool(1);
		pool.execute(new SubscribeRunnable(this, email, fname));
		pool.shutdown();
	}

	/**
	 * Shows the mail-register dialog: OK subscribes with the typed fields, and cancel only logs.
	 * When finish is true the activity ends after the dialog is dismissed, whether by either
	 * button or by back.
	 */
	final void showSubscribeDialog(boolean finish) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);


		// Get the layout inflater
		LayoutInflater inflater = getLayoutInflater();

		// Inflate and set the layout for the dialog
		View view = inflater.inflate(R.layout.mailregister, null);

		// The fields go to the positive-button listener, which reads their text only when OK is
		// pressed.
		final EditText emailField = view.findViewById(R.id.editText);
		final EditText nameField = view.findViewById(R.id.firstName);


		// Add action buttons
		builder.setView(view)
		.setTitle(R.string.beta_dialog_title)
		.setPositiveButton(R.string.about_dialog_ok, new MailRegisterClickListener(this, emailField, nameField))
		.setNegativeButton(R.string.beta_cancel, new DialogCancelListener(this));

		// create is used instead of show so the dismiss listener is attached before the dialog
		// appears.
		AlertDialog dialog = builder.create();
		dialog.setOnDismissListener(new DismissFinishListener(this, finish));
		dialog.show();

	}

	/**
	 * Opens the store app's listing for this package and falls back to the web listing when no
	 * activity handles market: URIs. Afterward alreadyRated is stored, which stops the change
	 * listener from showing the rate dialog again.
	 */
	final void rateApp(){
		String fullIdentifier = getApplicationContext().getPackageName();
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+fullIdentifier)));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(
					new Intent(Intent.ACTION_VIEW, 
							Uri.parse("http://play.google.com/store/apps/details?id=" 
									+ fullIdentifier)));
		}
		getPreferenceManager().getSharedPreferences().edit().putBoolean("alreadyRated", true).commit();
	}

	/**
	 * Sends the web store link for this package as plain text through a chooser titled with
	 * send_to; the package name is appended after id= in the link.
	 */
	final void shareApp(){
		String share = "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, share);
		sendIntent.setType("text/plain");
		startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
	}

	/**
	 * Rate prompt with three choices: rate now opens the store, later raises rateDialogCount, and
	 * the neutral button opens a feedback email.
	 */
	final void showRateDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.rate_dialog_message)
		.setTitle(R.string.rate_dialog_title)
		.setPositiveButton(R.string.rate_positive_button, new RateNowClickListener(this))
		.setNegativeButton(R.string.rate_negative_button, new RateLaterClickListener(this))
		.setNeutralButton(R.string.rate_neutral_button, new FeedbackEmailClickListener(this));

		AlertDialog ad = builder.create();
		ad.show();
		// getButton returns the button only after show, which is why the colour is set here; the
		// null check covers a dialog without that button.
		Button btn = ad.getButton(DialogInterface.BUTTON_POSITIVE);
		if (btn != null) {
			btn.setBackgroundColor(android.graphics.Color.rgb(0,125,0));
		}
	}

	/**
	 * The preference manager is pointed at user_settings before the XML loads, so this screen
	 * reads and writes the same file as FirstRunActivity and the listeners.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName("user_settings");
		getPreferenceManager().setSharedPreferencesMode(MODE_PRIVATE);
		addPreferencesFromResource(R.xml.preferences);
		// findPreference returns null for a key absent from the XML, so these four keys must stay
		// in the preferences resource.
		findPreference("share").setOnPreferenceClickListener(new ShareClickListener(this));
		findPreference("rate").setOnPreferenceClickListener(new RateClickListener(this));
		findPreference("about").setOnPreferenceClickListener(new AboutClickListener(this));		
		findPreference("beta").setOnPreferenceClickListener(new BetaClickListener(this));		
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Unregistering first keeps the writes below from reaching the change listener.
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(preferenceListener);
		// restart is written on every pause; the change listener leaves that key out of tracking.
		getPreferenceManager().getSharedPreferences().edit().putBoolean("restart", true).commit();
		// Saves the change count, so the next onResume continues from it instead of restarting at
		// 0.
		getPreferenceManager().getSharedPreferences().edit().putInt("settingsChangeCount", changeCount).commit();

		tracker.endSettingsSession();
		tracker.endFlurry(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The listener is registered and changeCount restored before the user can change any
		// setting.
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(preferenceListener);
		changeCount = getPreferenceManager().getSharedPreferences().getInt("settingsChangeCount", 0);
		tracker.initialize(this);
		tracker.trackSettingsOpened();
		Uri data = getIntent().getData();
		// A launch URI with action=subscribe opens the subscribe dialog directly, once, and the
		// activity finishes once that dialog closes.
		if (data != null){
			// getQueryParameter gives null when action is absent, hence the null check; for
			// example, ?action=subscribe matches, while ?action=other does nothing.
			String action = data.getQueryParameter("action");
			if (action != null){
				if (action.equals("subscribe") && !subscribeShown){
					subscribeShown = true;
					tracker.trackMailRegisterDialog();
					showSubscribeDialog(true);
				}
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
