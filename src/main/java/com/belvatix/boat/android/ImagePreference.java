/*
 * A settings preference that only swaps in the image_preference layout for its row.
 */
package com.belvatix.boat.android;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

public class ImagePreference extends Preference
{
  public ImagePreference(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setLayoutResource(R.layout.image_preference);
  }
}
