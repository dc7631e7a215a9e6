/*
 * Blocking HTTP GET helpers for text and bitmaps, plus async wrappers that run them on a
 * background thread and report back through a Handler. Each blocking call builds its own
 * AndroidHttpClient with a 3000 ms connect timeout and a 5000 ms read timeout, and closes that
 * client before returning or rethrowing. Each async call makes a new single-thread executor,
 * queues one task and shuts the executor down.
 */
package com.belvatix.android.shared;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.AndroidHttpClient;
import android.os.Handler;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.params.HttpConnectionParams;

public class HttpFetcher
{
	/**
	 * Reads line by line and appends \n after every line, so "a\r\nb" becomes "a\nb\n". Bytes are
	 * decoded with the platform default charset. The stream is closed here in finally, and a
	 * failure to close is only printed.
	 */
	private static String readStream(InputStream stream) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
		
		StringBuilder result = new StringBuilder();
		String line;
		
		try {
			while((line = reader.readLine()) != null)
			{
				result.append(line);
				result.append("\n");
			}
		} catch(IOException exception) {
			exception.printStackTrace();
			throw exception;
		} finally {
			try {
				stream.close();
			} catch(IOException exception) {
				exception.printStackTrace();
			}
		}
		
		return result.toString();
	}
	
	public static String fetchString(String url) throws IOException
	{
		AndroidHttpClient client = AndroidHttpClient.newInstance("Android");
		HttpConnectionParams.setConnectionTimeout(client.getParams(), 3000);
		HttpConnectionParams.setSoTimeout(client.getParams(), 5000);
		
		String result = null;
		HttpGet request = new HttpGet(url);
		
		try {
			HttpResponse response = client.execute(request);
			HttpEntity entity = response.getEntity();
			
			// With no entity the result stays null, and that null is passed on to the callback
			// unchanged.
			if(entity != null)
			{
				InputStream stream = entity.getContent();
				result = readStream(stream);
				stream.close();
			}
			client.close();
		} catch(Exception error) {
			if(client != null)
				client.close();
			
			throw error;
		}
		
		return result;
	}
	
	public static void fetchBitmapAsync(String url, BitmapCallback callback)
	{
		// Handler() binds to the calling thread's Looper, so the callback runs on the caller's
		// thread; calling from a thread with no Looper throws.
		Handler UIHandler = new Handler();
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new FetchBitmapTask(url, UIHandler, callback));
		// shutdown still lets the queued task run, then lets the thread end.
		executor.shutdown();
	}
	
	public static void fetchStringAsync(String url, TextCallback callback)
	{
		Handler UIHandler = new Handler();
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new FetchStringTask(url, UIHandler, callback));
		executor.shutdown();
	}
	
	/**
	 * Returns null instead of throwing for a non-200 status or a missing entity, and BitmapFactory
	 * also yields null for undecodable data. Any exception closes the client, aborts the request
	 * and is rethrown.
	 */
	public static Bitmap fetchBitmap(String url) throws IOException
	{
		AndroidHttpClient client = AndroidHttpClient.newInstance("Android");
		HttpConnectionParams.setConnectionTimeout(client.getParams(), 3000);
		HttpConnectionParams.setSoTimeout(client.getParams(), 5000);
		
		final HttpGet getRequest = new HttpGet(url);
		
		try {
			HttpResponse response = client.execute(getRequest);
			final int statusCode = response.getStatusLine().getStatusCode();
			
			// For example, a 404 is logged with the URL and returns null, which
			// PromoBitmapCallback then reports as an error.
			if(statusCode != HttpStatus.SC_OK) { 
				Log.w("ImageDownloader", "Error " + statusCode + " while retrieving bitmap from " + url); 
				client.close();
				return null;
			}
			
			final HttpEntity entity = response.getEntity();
			
			if(entity != null) {
				FullSkipInputStream inputStream = null;
				
				try {
					// Wrapped so that each skip the decoder asks for covers the full byte count,
					// which the network stream's own skip may fall short of.
					inputStream = new FullSkipInputStream(entity.getContent());
					Bitmap result = BitmapFactory.decodeStream(inputStream);
					client.close();
					return result;
				} finally {
					if(inputStream != null)
						inputStream.close();
				}
			}
		} catch (Exception e) {
			if(client != null)
				client.close();

			// Could provide a more explicit error message for IOException or IllegalStateException
			getRequest.abort();
			throw e;
		}
			
		client.close();
		return null;
	}
}
