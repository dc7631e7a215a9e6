/*
 * Wraps the Flurry and Tapstream calls behind named methods for the wallpaper's settings screens
 * and running sessions. initialize calls o.a(context, ...) with account details and then
 * startFlurry; the wallpaper service calls it from a(), before any session method. Each start or
 * *Opened method passes true with an event name, and its matching end method passes the same
 * string to b, so the two strings must change together.
 */
package com.belvatix.boat.android;

import android.content.Context;

import com.b.a.g;
import com.b.a.o;

import java.util.Iterator;
import java.util.Map;

public class AnalyticsTracker
{
  public void endAboutDialogSession()
  {
    com.flurry.android.a.b("settings about-dialog");
  }

  public void endFirstRun() {
    com.flurry.android.a.b("first-run");
  }

  /**
   * Closes the Flurry session that startFlurry opened: from the service's onDestroy, and when the
   * first-run or settings screen goes.
   */
  public void endFlurry(Context context) {
    com.flurry.android.a.a(context);
  }

  public void endSettingsSession() {
    com.flurry.android.a.b("settings");
  }

  public void endWallpaperSession() {
    com.flurry.android.a.b("wallpaper running");
  }

  public void initialize(Context context) {
    o.a(context, "sample-account", "YOUR_TAPSTREAM_SECRET", new com.b.a.a());
    startFlurry(context);
  }

  public void startFirstRun() {
    com.flurry.android.a.a("first-run", true);
  }

  public void startFlurry(Context context) {
    com.flurry.android.a.a(context, "YOUR_FLURRY_API_KEY");
  }

  public void startWallpaperSession() {
    com.flurry.android.a.a("wallpaper running", true);
  }

  public void trackAboutDialogOpened()
  {
    com.flurry.android.a.a("settings about-dialog", true);
    o.a().a(new g("settings about-dialog", false));
  }

  public void trackMailRegister() {
    o.a().a(new g("settings mailregister", false));
    com.flurry.android.a.a("settings mailregister", false);
  }

  public void trackMailRegisterCancel() {
    o.a().a(new g("settings mailregister cancel", false));
    com.flurry.android.a.a("settings mailregister cancel", false);
  }

  public void trackMailRegisterDialog() {
    o.a().a(new g("settings mailregister dialog", false));
    com.flurry.android.a.a("settings mailregister dialog", false);
  }

  public void trackRate() {
    o.a().a(new g("settings rate", false));
    com.flurry.android.a.a("settings rate", false);
  }

  public void trackRateDialogDismiss() {
    o.a().a(new g("settings rate-dialog dismiss", false));
    com.flurry.android.a.a("settings rate-dialog dismiss", false);
  }

  public void trackRateDialogRate() {
    o.a().a(new g("settings rate-dialog rate", false));
    com.flurry.android.a.a("settings rate-dialog rate", false);
  }

  public void trackRateDialogShow() {
    o.a().a(new g("settings rate-dialog show", false));
    com.flurry.android.a.a("settings rate-dialog show", false);
  }

  /**
   * Flurry gets the map as it is, while each entry is copied onto the Tapstream event g one at a
   * time; the "" + prefix turns a null value into the string "null" instead of passing null.
   */
  public void trackSettingsChanged(Map<String, String> params) {
    com.flurry.android.a.a("settings value-changed", params);
    g event = new g("settings value-changed", false);
    Iterator<Map.Entry<String, String>> entries = params.entrySet().iterator();
    while (entries.hasNext()) {
      Map.Entry<String, String> entry = entries.next();
      event.a(entry.getKey(), "" + entry.getValue());
    }
    o.a().a(event);
  }

  public void trackSettingsOpened() {
    com.flurry.android.a.a("settings", true);
    o.a().a(new g("settings", false));
  }

  public void trackShare() {
    o.a().a(new g("settings share", false));
    com.flurry.android.a.a("settings share", false);
  }
}
