/*
 * UI-thread task queued by SubscribeRunnable after the post returns; it shows the subscribe
 * confirmation toast, with the parent's activity as the context.
 */
package com.belvatix.boat.android.activities;

import android.widget.Toast;

import com.belvatix.boat.android.R;

class SubscribeToastRunnable implements Runnable {
	
	final SubscribeRunnable parent;
	
	SubscribeToastRunnable(SubscribeRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		Toast.makeText(parent.activity, R.string.mail_after_subscribe, Toast.LENGTH_LONG).show();
	}

}
