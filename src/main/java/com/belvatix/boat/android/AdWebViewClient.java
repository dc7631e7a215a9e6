/*
 * When any page load fails, replaces the failing page with an HTML file bundled in the app's
 * assets; the preference passed to the constructor is ignored.
 */
package com.belvatix.boat.android;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdWebViewClient extends WebViewClient
{
  AdWebViewClient(WebviewPreference preference)
  {
  }

  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    view.loadUrl("file:///android_asset/boat_ad.html");
  }
}
