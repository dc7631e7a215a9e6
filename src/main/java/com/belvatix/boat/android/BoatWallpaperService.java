/*
 * Runs the live wallpaper: a() starts analytics, then passes a WallpaperListener with GL 2.0
 * enabled to a(listener, config), and onDestroy closes the Flurry session. The analytics field is
 * shared with that listener.
 */
package com.belvatix.boat.android;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class BoatWallpaperService extends AndroidLiveWallpaperService
{
  AnalyticsTracker analytics = new AnalyticsTracker();

  public void a() {
    super.a();
    this.analytics.initialize(this);
    AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
    config.useGL20 = true;
    a(new WallpaperListener(this), config);
  }

  public void c() {
    super.c();
  }

  public void onCreate() {
    super.onCreate();
  }

  public void onDestroy() {
    super.onDestroy();
    this.analytics.endFlurry(this);
  }
}
