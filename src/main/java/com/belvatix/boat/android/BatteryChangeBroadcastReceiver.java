package com.belvatix.boat.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reads the battery extras. Missing level or scale extras default to 0.
 */
public class BatteryChangeBroadcastReceiver extends BroadcastReceiver
{
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    int level = paramIntent.getIntExtra("level", 0);
    int scale = paramIntent.getIntExtra("scale", 0);
    paramIntent.getIntExtra("health", 1);
    float percent = (float) level / scale * 100.0F;
  }
}
