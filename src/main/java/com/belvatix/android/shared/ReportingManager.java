package com.belvatix.android.shared;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared reporter that sends each event to every service whose keys appear in the application
 * meta-data. Services without keys stay disabled and are skipped silently.
 */
public class ReportingManager {
    private String flurryKey;
    private com.mixpanel.android.mpmetrics.l mixpanel;
    private boolean flurryEnabled  = false;
    private boolean mixpanelEnabled = false;
    private boolean facebookEnabled = false;
    private boolean tapstreamEnabled = false;
    private String facebookAppId;

    private HashMap<String, JsonObject> pendingParams = new HashMap<String, JsonObject>();
    public static ReportingManager instance = null;

    /**
     * Each service turns on only when its key is present. Tapstream needs both the name and the
     * key. If the meta-data bundle is null, the NullPointerException is caught and everything
     * stays disabled. A failure partway through leaves the services enabled before it switched on.
     */
    public ReportingManager(Context paramContext){
        try {
            Bundle localBundle = paramContext.getPackageManager().getApplicationInfo(paramContext.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (localBundle.containsKey("flurryKey")) {
                this.flurryKey = localBundle.getString("flurryKey");
                this.flurryEnabled = true;
            }
            if (localBundle.containsKey("myFacebookAppId")) {
                // Every "+" is removed, so "+123" becomes "123". A key that is present but has a
                // null value throws here after Flurry is already enabled.
                this.facebookAppId = localBundle.getString("myFacebookAppId").replace("+", "");
                this.facebookEnabled = true;
            }
            if (localBundle.containsKey("tapstreamName") && localBundle.containsKey("tapstreamKey")) {
                String tapstreamName = localBundle.getString("tapstreamName");
                String tapstreamKey = localBundle.getString("tapstreamKey");
                com.b.a.a config = new com.b.a.a();
                com.b.a.o.a(paramContext.getApplicationContext(), tapstreamName, tapstreamKey, config);
                this.tapstreamEnabled = true;
            }
            if (localBundle.containsKey("mixpanelToken")) {
                this.mixpanel = com.mixpanel.android.mpmetrics.l.a(paramContext, localBundle.getString("mixpanelToken"));
                this.mixpanel.a(this.mixpanel.a());
                this.mixpanelEnabled = true;
                // The user id is generated once, stored in "userstats" under "userid", and reused
                // on every later start. This keeps the same identity across launches.
                SharedPreferences localSharedPreferences = paramContext.getSharedPreferences("userstats", 0);
                String str1 = localSharedPreferences.getString("userid", null);
                if (str1 ==null){
                    str1 = this.mixpanel.a();
                    localSharedPreferences.edit().putString("userid", str1).commit();
                }
                this.mixpanel.b().a(str1);
                return;
            }
            return;
        }
        catch (PackageManager.NameNotFoundException localNameNotFoundException)
        {
            Log.e("Reporting", "Failed to load meta-data, NameNotFound: " + localNameNotFoundException.getMessage());
            return;
        }
        catch (NullPointerException localNullPointerException)
        {
            Log.e("Reporting", "Failed to load meta-data, NullPointer: " + localNullPointerException.getMessage());
        }
    }

    /**
     * Synchronized so that only one instance is ever built. Only the first caller's context is
     * used; later contexts are ignored.
     */
    public static synchronized ReportingManager getInstance(Context paramContext){
        if (instance == null)
            instance = new ReportingManager(paramContext);
        return instance;
    }

    /**
     * Errors go only to Flurry, and only when Flurry is enabled.
     */
    public void logError(String paramString, Exception paramException){
        if (this.flurryEnabled) {
            com.flurry.android.a.a("Handled error", paramString, paramException);
        }
    }

    /**
     * Converts by reparsing the text form. A parse failure becomes an unchecked exception, and the
     * original cause is not kept.
     */
    private JSONObject toJson(JsonObject properties){
        try {
            JSONObject localJSONObject = new JSONObject(properties.toString());
            return localJSONObject;
        }
        catch (JSONException localJSONException){
            throw new RuntimeException("Json cast error");
        }
    }

    private void sendTapstreamEvent(String paramString){
        if (tapstreamEnabled)
            com.b.a.o.a().a(new com.b.a.g(paramString, false));
    }

    /**
     * Null properties are sent as an empty JSON object instead of being dropped.
     */
    private void sendMixpanelEvent(String paramString, JsonObject properties){
        if (mixpanelEnabled)
            if (properties != null)
                mixpanel.a(paramString, toJson(properties));
            else
                mixpanel.a(paramString, new JSONObject());
    }

    /**
     * Properties are copied into a plain map, one entry per key, with each value taken as a
     * string. Null properties send the bare event name.
     */
    private void sendFlurryEvent(String paramString, JsonObject properties){
        if (flurryEnabled) {
            if (properties != null){
                HashMap localHashMap = new HashMap();
                Iterator localIterator = properties.entrySet().iterator();
                while (localIterator.hasNext())
                {
                    Map.Entry localEntry = (Map.Entry)localIterator.next();
                    localHashMap.put(localEntry.getKey(), ((JsonElement) localEntry.getValue()).getAsString());
                }
                com.flurry.android.a.a(paramString, localHashMap, false);
                return;
            }
            com.flurry.android.a.a(paramString, false);
            return;
        }
    }

    /**
     * Tapstream receives only the event name, so properties never reach it.
     */
    public void logEvent(String paramString, JsonObject properties){
        sendMixpanelEvent(paramString, properties);
        sendFlurryEvent(paramString, properties);
        sendTapstreamEvent(paramString);
    }
}
