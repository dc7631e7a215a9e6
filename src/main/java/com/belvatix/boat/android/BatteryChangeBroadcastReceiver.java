/*
 * Reads the level, scale and health extras from a battery intent and computes the charge as a
 * percentage, so level 45 with scale 50 gives 90.0.
 */
package com.belvatix.boat.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public class BatteryChangeBroadcastReceiver extends BroadcastReceiver
{
  public void onReceive(Context context, Intent intent)
  {
    int level = intent.getIntExtra("level", 0);
    int scale = intent.getIntExtra("scale", 0);
    intent.getIntExtra("health", BatteryManager.BATTERY_HEALTH_UNKNOWN);
    float percent = (float) level / scale * 100.0F;
  }
}
