/*
 * A settings row that embeds a WebView: each time its view is created, it sets a near-black
 * background, installs AdWebViewClient and loads a remote page, which that client swaps for the
 * bundled asset when loading fails.
 */
package com.belvatix.boat.android;

import android.content.Context;
import android.graphics.Color;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class WebviewPreference extends Preference
{
  public WebviewPreference(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setLayoutResource(R.layout.webview_preference);
  }

  protected View onCreateView(ViewGroup parent) {
    View view = super.onCreateView(parent);
    WebView webView = view.findViewById(R.id.webView);
    webView.setBackgroundColor(Color.rgb(15, 18, 20));
    webView.setWebViewClient(new AdWebViewClient(this));
    webView.loadUrl("http://www.studio.example/applist/boat_ad.html");
    return view;
  }
}
