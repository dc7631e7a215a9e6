// Stand-in for the Flurry analytics SDK (see README): writes each call to the log, tag "Flurry".
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class a {
    public static void a(Context context, String apiKey) {
        Log.i("Flurry", "onStartSession " + apiKey);
    }

    public static void a(Context context) {
        Log.i("Flurry", "onEndSession");
    }

    public static void a(String event) {
        a(event, null, false);
    }

    public static void a(String event, boolean timed) {
        a(event, null, timed);
    }

    public static void a(String event, Map<String, String> parameters) {
        a(event, parameters, false);
    }

    public static void a(String event, Map<String, String> parameters, boolean timed) {
        Log.i("Flurry", "logEvent " + event + (parameters != null ? " " + parameters : "") + (timed ? " (timed)" : ""));
    }

    /**
     * Only logs the name; no timing is kept, unlike Flurry, which measures the event's duration.
     */
    public static void b(String event) {
        Log.i("Flurry", "endTimedEvent " + event);
    }

    public static void a(String errorId, String message, Throwable error) {
        Log.i("Flurry", "onError " + errorId + ": " + message + ": " + error);
    }
}
