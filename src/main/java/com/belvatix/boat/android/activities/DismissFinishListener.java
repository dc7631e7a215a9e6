/*
 * Dismiss listener that ends the settings activity once a dialog goes away, but only when built
 * with finishAfter true, as for a launch-URI subscribe dialog.
 */
package com.belvatix.boat.android.activities;

import android.content.DialogInterface;

class DismissFinishListener implements DialogInterface.OnDismissListener {
	
	final WallpaperSettingsActivity activity;
	
	final boolean finishAfter;
	
	DismissFinishListener(WallpaperSettingsActivity activity,
			boolean finishAfter) {
		this.activity = activity;
		this.finishAfter = finishAfter;
	}
	

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (finishAfter){
			activity.finish();
		}
	}
}
