/*
 * Preference click handler that logs the mail-register dialog, then shows the subscribe dialog
 * with finish false, so the settings screen stays open afterward.
 */
package com.belvatix.boat.android.activities;

import android.preference.Preference;

class BetaClickListener implements Preference.OnPreferenceClickListener {
	
	final WallpaperSettingsActivity activity;

	BetaClickListener(WallpaperSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		activity.tracker.trackMailRegisterDialog();
		activity.showSubscribeDialog(false);
		return false;
	}
}
