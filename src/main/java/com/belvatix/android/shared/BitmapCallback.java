/*
 * Receives an async bitmap fetch's result, which may be null, or its error and URL.
 */
package com.belvatix.android.shared;

import android.graphics.Bitmap;

public interface BitmapCallback
{
	public void onBitmapLoaded(Bitmap data);
	public void onBitmapError(Exception error, String url);
}
