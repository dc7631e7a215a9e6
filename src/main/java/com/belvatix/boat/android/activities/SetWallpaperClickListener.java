/*
 * Button handler on the first-run screen that starts the system live-wallpaper picker, then
 * finishes the first-run activity and logs the press as an analytics event.
 */
package com.belvatix.boat.android.activities;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.belvatix.boat.android.BoatWallpaperService;
import com.belvatix.boat.android.R;

class SetWallpaperClickListener implements View.OnClickListener {
	
	final FirstRunActivity activity;
	
	SetWallpaperClickListener(FirstRunActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {

		Intent intent = new Intent();
		// From Jelly Bean on, the change action can name this app's wallpaper service, so its
		// preview opens directly; older versions only offer the general chooser, plus a toast
		// telling the user what to pick.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			String pkg = BoatWallpaperService.class.getPackage().getName();
			String cls = BoatWallpaperService.class.getCanonicalName();
			intent.putExtra(
					WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(pkg, cls));

		} else {
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			Toast.makeText(activity, 
					R.string.set_help_text, Toast.LENGTH_LONG).show();
		}

		activity.startActivity(intent);
		
		// Finishing here means that leaving the picker does not return to the prompt.
		activity.finish();

		//Flurry analytics event for the button press
		com.flurry.android.a.a("set wallpaper - button pressed");

	}

}
