/*
 * Negative-button handler of the rate dialog that closes it, raises the stored rateDialogCount by
 * one and logs the dismissal.
 */
package com.belvatix.boat.android.activities;

import android.content.DialogInterface;

class RateLaterClickListener implements DialogInterface.OnClickListener {

	final WallpaperSettingsActivity activity;

	RateLaterClickListener(
			WallpaperSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Once this count reaches 5 the change listener stops showing the rate dialog; for
		// example, a stored 4 becomes 5 here.
		int rateDialogCount = activity.getPreferenceManager().getSharedPreferences().getInt("rateDialogCount", 0);
		rateDialogCount++;
		activity.getPreferenceManager().getSharedPreferences().edit().putInt("rateDialogCount", rateDialogCount).commit();
		activity.tracker.trackRateDialogDismiss();
	}

}
