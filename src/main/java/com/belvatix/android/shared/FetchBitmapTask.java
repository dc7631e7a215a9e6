/*
 * Runs on a worker thread, downloads through HttpFetcher.fetchBitmap and posts either
 * FetchBitmapSuccess or FetchBitmapError to the handler, so the callback runs on the handler's
 * thread, not the worker.
 */
package com.belvatix.android.shared;

import android.graphics.Bitmap;
import android.os.Handler;

final class FetchBitmapTask implements Runnable
{
	final String url;
	final Handler handler;
	final BitmapCallback callback;
	
	FetchBitmapTask(String url, Handler handler, BitmapCallback callback)
	{
		this.url = url;
		this.handler = handler;
		this.callback = callback;
	}

	@Override
	public void run() {
		try {
			Bitmap result = HttpFetcher.fetchBitmap(url);
			handler.post(new FetchBitmapSuccess(this, result));
		} catch(Exception error) {
			handler.post(new FetchBitmapError(this, error));
		}
	}
}
