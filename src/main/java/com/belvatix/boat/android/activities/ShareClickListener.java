/*
 * Preference click handler that opens a share chooser with the app's store link through shareApp
 * and logs the share on the tracker.
 */
package com.belvatix.boat.android.activities;

import android.preference.Preference;

class ShareClickListener implements Preference.OnPreferenceClickListener {
	
	final WallpaperSettingsActivity activity;
	
	ShareClickListener(WallpaperSettingsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		activity.shareApp();
		activity.tracker.trackShare();
		return false;
	}

}
