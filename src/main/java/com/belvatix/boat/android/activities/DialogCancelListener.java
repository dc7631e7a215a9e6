/*
 * Negative-button handler of the subscribe dialog that closes it and logs the cancel; closing
 * still fires the dialog's dismiss listener.
 */
package com.belvatix.boat.android.activities;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
	
	final WallpaperSettingsActivity activity;
	
	DialogCancelListener(WallpaperSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.tracker.trackMailRegisterCancel();
	}

}
