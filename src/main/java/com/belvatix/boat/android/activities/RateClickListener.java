/*
 * Preference click handler that opens the store listing through rateApp, which also stores
 * alreadyRated, and then logs the rate click.
 */
package com.belvatix.boat.android.activities;

import android.preference.Preference;

class RateClickListener implements Preference.OnPreferenceClickListener {
	
	final WallpaperSettingsActivity activity;
	
	RateClickListener(WallpaperSettingsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		activity.rateApp();
		activity.tracker.trackRate();
		return false; //leaving this false for the time being
	}
}
