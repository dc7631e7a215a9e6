/*
 * Positive-button handler of the subscribe dialog: reads the email and first-name fields, passes
 * them to the activity's subscribe, which posts them on a background thread, then closes the
 * dialog and logs the registration.
 */
package com.belvatix.boat.android.activities;

import android.content.DialogInterface;
import android.widget.EditText;

class MailRegisterClickListener implements DialogInterface.OnClickListener {
	
	final WallpaperSettingsActivity activity;
	final EditText emailField;
	final EditText nameField;
	
	MailRegisterClickListener(WallpaperSettingsActivity activity,
			EditText emailField, EditText nameField) {
		this.activity = activity;
		this.emailField = emailField;
		this.nameField = nameField;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String email = emailField.getText().toString();
		String fname = nameField.getText().toString();
		activity.subscribe(email, fname);
		dialog.dismiss();
		activity.tracker.trackMailRegister();
	}

}
