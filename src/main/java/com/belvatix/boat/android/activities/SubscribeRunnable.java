/*
 * Background task that sends the user's email and first name as a URL-encoded form POST to a
 * newsletter subscribe endpoint, then queues a confirmation toast on the UI thread. It runs on the
 * single-thread pool created in the activity's subscribe, so the network call stays off the UI
 * thread.
 */
package com.belvatix.boat.android.activities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

class SubscribeRunnable implements Runnable {
	
	final WallpaperSettingsActivity activity;
	
	final String email;
	final String name;
	
	SubscribeRunnable(WallpaperSettingsActivity activity,
			String email, String name) {
		this.activity = activity;
		this.email = email;
		this.name = name;
	}
	
	@Override
	public void run() {
		// A new client is made on each run; its connection manager is shut down in the finally
		// block, whether the post returns or throws.
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(
				"http://newsletter.example/subscribe/post?u=LIST_USER_ID&id=LIST_ID");


		try {
			// Add your data
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
			nameValuePairs.add(new BasicNameValuePair("EMAIL", email));
			nameValuePairs.add(new BasicNameValuePair("FNAME", name));
			nameValuePairs.add(new BasicNameValuePair("subscribe", "Subscribe"));
			// The list starts with capacity 2 but grows to hold all three form fields.
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			// Execute HTTP Post Request
			httpclient.execute(httppost);
			// Reached only when execute returns normally; runOnUiThread moves the toast onto the
			// UI thread, since the pool thread has no Looper for it.
			activity.runOnUiThread(new SubscribeToastRunnable(this));

		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
	}
}
