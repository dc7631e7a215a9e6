/*
 * The text counterpart of FetchBitmapTask. On a worker thread it calls HttpFetcher.fetchString,
 * then posts the body or the thrown exception back through the handler, so the TextCallback runs
 * on that handler's thread.
 */
package com.belvatix.android.shared;

import android.os.Handler;

final class FetchStringTask implements Runnable
{
	final String url;
	final Handler handler;
	final TextCallback callback;
	
	FetchStringTask(String url, Handler handler, TextCallback callback)
	{
		this.url = url;
		this.handler = handler;
		this.callback = callback;
	}

	@Override
	public void run() {
		try {
			String result = HttpFetcher.fetchString(url);
			handler.post(new FetchStringSuccess(this, result));
		} catch(Exception error) {
			handler.post(new FetchStringError(this, error));
		}
	}
}
