/*
 * FetchStringTask posts this on failure, so onStringError runs on the handler's thread with the
 * exception and the task's URL.
 */
package com.belvatix.android.shared;

class FetchStringError implements Runnable
{
	final FetchStringTask task;
	final Exception error;
	
	FetchStringError(FetchStringTask task, Exception error)
	{
		this.task = task;
		this.error = error;
	}
	
	@Override
	public void run() {
		task.callback.onStringError(error, task.url);
	}
}
