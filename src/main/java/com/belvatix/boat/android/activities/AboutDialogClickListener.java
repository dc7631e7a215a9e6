/*
 * Button handler for the about dialog: closes it, then ends the about-dialog session on the
 * activity's tracker.
 */
package com.belvatix.boat.android.activities;

import android.content.DialogInterface;

class AboutDialogClickListener implements DialogInterface.OnClickListener {
	
	final WallpaperSettingsActivity activity;
	
	AboutDialogClickListener(
			WallpaperSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.tracker.endAboutDialogSession();
	}
	
}
