/*
 * Receives an async text fetch's body, which may be null, or its error and URL.
 */
package com.belvatix.android.shared;

public interface TextCallback
{
	public void onStringLoaded(String data);
	public void onStringError(Exception error, String url);
}
