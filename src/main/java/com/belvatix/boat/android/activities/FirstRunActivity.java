/*
 * Launch screen that shows a set-wallpaper prompt only on the first start, judged by the first_run
 * flag in the private user_settings preferences. On later starts it forwards straight to the
 * settings activity and closes itself. The flag is cleared before the layout is shown, so the
 * prompt appears once even if the user leaves without pressing the button. Tracker calls follow
 * the lifecycle: initialize on start, a first-run session between resume and pause, and end on
 * stop.
 */
package com.belvatix.boat.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;

import com.belvatix.boat.android.AnalyticsTracker;
import com.belvatix.boat.android.R;

public class FirstRunActivity extends Activity {

	AnalyticsTracker tracker = new AnalyticsTracker();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences pref = this.getSharedPreferences(
				"user_settings", MODE_PRIVATE);
		// A missing key defaults to true, so a fresh install counts as a first run.
		boolean firstRun = pref.getBoolean("first_run", true);
		if (!firstRun) { //if the value is false, we're not on first run, so this activity is irrelevant
			Intent goToWallpaperSettings = new Intent(this, WallpaperSettingsActivity.class);
			startActivity(goToWallpaperSettings);
			// Finishing drops this activity from the back stack once the settings screen is
			// started.
			finish();
		} else {
			//set wallpaper has not been run
			getSharedPreferences("user_settings", MODE_PRIVATE).edit()
					.putBoolean("first_run", false).commit();

			//retrieve the layout and show it
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.activity_first_run);

			findViewById(R.id.setWallpaperButton).setOnClickListener(new SetWallpaperClickListener(this));
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		tracker.endFirstRun();
	}

	@Override
	protected void onResume() {
		super.onResume();
		tracker.startFirstRun();
	}

	@Override
	protected void onStart() {
		super.onStart();
		tracker.initialize(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		tracker.endFlurry(this);
	};

}
