/*
 * FetchBitmapTask posts this to its handler when the download throws, so onBitmapError runs on the
 * handler's thread with the task's URL.
 */
package com.belvatix.android.shared;

class FetchBitmapError implements Runnable
{
	final FetchBitmapTask task;
	final Exception error;
	
	FetchBitmapError(FetchBitmapTask task, Exception error)
	{
		this.task = task;
		this.error = error;
	}
	
	@Override
	public void run() {
		task.callback.onBitmapError(error, task.url);
	}
}
