/*
 * Preference click handler that opens the settings activity's about dialog and logs the opening
 * through that activity's tracker.
 */
package com.belvatix.boat.android.activities;

import android.preference.Preference;

class AboutClickListener implements Preference.OnPreferenceClickListener {
	
	final WallpaperSettingsActivity activity;
	
	AboutClickListener(WallpaperSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		activity.showAboutDialog();
		activity.tracker.trackAboutDialogOpened();
		// Returning false leaves the click unconsumed, so the preference's default handling still
		// runs.
		return false;
	}
}
