/*
 * Positive-button handler of the rate dialog: closes it, opens the store listing through rateApp,
 * which stores alreadyRated, and logs the choice.
 */
package com.belvatix.boat.android.activities;

import android.content.DialogInterface;

class RateNowClickListener implements DialogInterface.OnClickListener {
	
	final WallpaperSettingsActivity activity;
	
	RateNowClickListener(WallpaperSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.rateApp();
		activity.tracker.trackRateDialogRate();
	}

}
