/*
 * Neutral-button handler of the rate dialog that opens an email composer addressed to the support
 * mailbox, with a subject made from the app name.
 */
package com.belvatix.boat.android.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.belvatix.boat.android.R;

class FeedbackEmailClickListener implements DialogInterface.OnClickListener {
	
	final WallpaperSettingsActivity activity;
	
	FeedbackEmailClickListener(WallpaperSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) { //sending an email to the support address
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		// The message/rfc822 type limits the choice of handlers to apps that compose email
		// messages.
		emailIntent.setType("message/rfc822"); 

		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@wallpaper-app.example"});
		// Subject example: an app_name of Boat gives "bugs for Boat".
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "bugs for " + activity.getResources().getString(R.string.app_name));


		activity.startActivity(emailIntent);
	}

}
