/*
 * FetchStringTask posts this after a download, handing the body text to onStringLoaded on the
 * handler's thread; the text is null when there was no entity.
 */
package com.belvatix.android.shared;

class FetchStringSuccess implements Runnable
{
	final FetchStringTask task;
	final String result;
	
	FetchStringSuccess(FetchStringTask task, String result)
	{
		this.task = task;
		this.result = result;
	}
	
	@Override
	public void run() {
		task.callback.onStringLoaded(result);
	}
}
