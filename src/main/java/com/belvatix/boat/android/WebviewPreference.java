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
  public WebviewPreference(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    setLayoutResource(R.layout.webview_preference);
  }

  /**
   * The page loads every time the view is created. Load errors are sent to AdWebViewClient, which
   * falls back to the bundled copy. The background color is set before loading, so it applies
   * while the page is still empty.
   */
  protected View onCreateView(ViewGroup paramViewGroup) {
    View localView = super.onCreateView(paramViewGroup);
    WebView localWebView = (WebView)localView.findViewById(R.id.webView);
    localWebView.setBackgroundColor(Color.rgb(15, 18, 20));
    localWebView.setWebViewClient(new AdWebViewClient(this));
    localWebView.loadUrl("http://www.studio.example/applist/boat_ad.html");
    return localView;
  }
}
