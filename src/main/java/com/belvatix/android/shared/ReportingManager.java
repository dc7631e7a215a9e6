/*
 * Builds one shared analytics reporter from the app's manifest meta-data and sends events to
 * whichever services are configured. The constructor sets up Flurry, Facebook, Tapstream and
 * Mixpanel, each only when its meta-data key is present, and sets a flag for each. logEvent hands
 * the same event name and Gson properties to the Mixpanel, Flurry and Tapstream senders in that
 * order, and each sender does nothing while its flag is false.
 */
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

    public ReportingManager(Context context){
        try {
            // An app with no meta-data gets a null bundle here, so the first containsKey call
            // throws and the NullPointerException handler below logs it, leaving every flag false.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData.containsKey("flurryKey")) {
                this.flurryKey = metaData.getString("flurryKey");
                this.flurryEnabled = true;
            }
            if (metaData.containsKey("myFacebookAppId")) {
                // Every plus sign is removed from the stored app id, so "+12345" becomes "12345".
                this.facebookAppId = metaData.getString("myFacebookAppId").replace("+", "");
                this.facebookEnabled = true;
            }
            // Tapstream needs both the name and the key; with only one present it is skipped and
            // its flag stays false.
            if (metaData.containsKey("tapstreamName") && metaData.containsKey("tapstreamKey")) {
                String tapstreamName = metaData.getString("tapstreamName");
                String tapstreamKey = metaData.getString("tapstreamKey");
                com.b.a.a config = new com.b.a.a();
                com.b.a.o.a(context.getApplicationContext(), tapstreamName, tapstreamKey, config);
                this.tapstreamEnabled = true;
            }
            if (metaData.containsKey("mixpanelToken")) {
                this.mixpanel = com.mixpanel.android.mpmetrics.l.a(context, metaData.getString("mixpanelToken"));
                this.mixpanel.a(this.mixpanel.a());
                this.mixpanelEnabled = true;
                // The user id lives in the private "userstats" preferences so it survives
                // restarts; on first run none is stored, so the value from mixpanel.a() is taken
                // and written at once with commit() before being passed on.
                SharedPreferences userStats = context.getSharedPreferences("userstats", Context.MODE_PRIVATE);
                String userId = userStats.getString("userid", null);
                if (userId ==null){
                    userId = this.mixpanel.a();
                    userStats.edit().putString("userid", userId).commit();
                }
                this.mixpanel.b().a(userId);
                return;
            }
            return;
        }
        catch (PackageManager.NameNotFoundException exception)
        {
            Log.e("Reporting", "Failed to load meta-data, NameNotFound: " + exception.getMessage());
            return;
        }
        catch (NullPointerException exception)
        {
            Log.e("Reporting", "Failed to load meta-data, NullPointer: " + exception.getMessage());
        }
    }

    /**
     * Creates the instance under the class lock on the first call; contexts passed to later calls
     * are ignored.
     */
    public static synchronized ReportingManager getInstance(Context context){
        if (instance == null)
            instance = new ReportingManager(context);
        return instance;
    }

    /**
     * Errors go to Flurry alone, under the fixed name "Handled error", and are dropped when no
     * Flurry key was configured.
     */
    public void logError(String message, Exception error){
        if (this.flurryEnabled) {
            com.flurry.android.a.a("Handled error", message, error);
        }
    }

    /**
     * Converts by serializing the Gson object to text and re-parsing it with org.json, turning a
     * parse failure into an unchecked exception.
     */
    private JSONObject toJson(JsonObject properties){
        try {
            return new JSONObject(properties.toString());
        }
        catch (JSONException exception){
            throw new RuntimeException("Json cast error");
        }
    }

    private void sendTapstreamEvent(String event){
        if (tapstreamEnabled)
            com.b.a.o.a().a(new com.b.a.g(event, false));
    }

    /**
     * Null properties become an empty JSON object, so Mixpanel always receives an object.
     */
    private void sendMixpanelEvent(String event, JsonObject properties){
        if (mixpanelEnabled)
            if (properties != null)
                mixpanel.a(event, toJson(properties));
            else
                mixpanel.a(event, new JSONObject());
    }

    /**
     * Properties are copied into a plain map, one entry per key, with each value taken as a
     * string. Null properties send the bare event name.
     */
    private void sendFlurryEvent(String event, JsonObject properties){
        if (flurryEnabled) {
            if (properties != null){
                HashMap<String, String> params = new HashMap<String, String>();
                Iterator<Map.Entry<String, JsonElement>> entries = properties.entrySet().iterator();
                while (entries.hasNext())
                {
                    Map.Entry<String, JsonElement> entry = entries.next();
                    // A nested object value has no single string form, so getAsString throws and
                    // the exception leaves logEvent before Tapstream is reached.
                    params.put(entry.getKey(), entry.getValue().getAsString());
                }
                com.flurry.android.a.a(event, params, false);
                return;
            }
            com.flurry.android.a.a(event, false);
            return;
        }
    }

    public void logEvent(String event, JsonObject properties){
        sendMixpanelEvent(event, properties);
        sendFlurryEvent(event, properties);
        sendTapstreamEvent(event);
    }
}
