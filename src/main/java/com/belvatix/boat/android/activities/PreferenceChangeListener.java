package com.belvatix.boat.android.activities;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports each preference change and shows the rate prompt after enough changes.
 */
class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	final WallpaperSettingsActivity activity;
	
	PreferenceChangeListener(WallpaperSettingsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferences,
			String key) {
		//first, retrieve some values that will be necessary
		boolean alreadyRated = preferences.getBoolean("alreadyRated", false);
		int rateDialogCount = preferences.getInt("rateDialogCount", 0);

		if (!key.equals("restart")){ //this preference is written by the settings activity itself, so it isn't tracked
			//At this point, we're tracking a preference changing

			Map<String, String> params = new HashMap<String, String>();
			for (Map.Entry<String, ?> item : preferences.getAll().entrySet()){
				// Only boolean entries are copied; int values such as rateDialogCount are added
				// explicitly below.
				if (item.getValue() instanceof Boolean){ //only boolean settings
					params.put("pref_" + item.getKey(), item.getValue() + "");
				}
			}
			params.put("alreadyRated", alreadyRated + "");
			params.put("rateDialogCount", rateDialogCount + "");
			params.put("settingsChangeCount", activity.changeCount + "");
			activity.tracker.trackSettingsChanged(params);

		}


		activity.changeCount++;

		// Example: the count goes from 3 to 4, which passes the threshold. The prompt then shows
		// unless the app was already rated or "later" was pressed five times.
		if (activity.changeCount > 3 && //if the user changed settings more than three times
				!alreadyRated&&
				rateDialogCount < 5){
			activity.showRateDialog();
			activity.tracker.trackRateDialogShow();
			// Reset so the next prompt needs another four changes.
			activity.changeCount = 0;
		}

	}

}
