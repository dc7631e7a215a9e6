/*
 * FetchBitmapTask posts this after the download returns, so onBitmapLoaded gets the bitmap,
 * possibly null, on the handler's thread.
 */
package com.belvatix.android.shared;

import android.graphics.Bitmap;

class FetchBitmapSuccess implements Runnable
{
	final FetchBitmapTask task;
	final Bitmap bitmap;
	
	FetchBitmapSuccess(FetchBitmapTask task, Bitmap bitmap)
	{
		this.task = task;
		this.bitmap = bitmap;
	}
	
	@Override
	public void run() {
		task.callback.onBitmapLoaded(bitmap);
	}
}
