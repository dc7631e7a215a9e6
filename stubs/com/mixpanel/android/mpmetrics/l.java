// Stand-in for the Mixpanel SDK (see README): writes each call to the log, tag "Mixpanel".
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

public class l {
    private final String distinctId = UUID.randomUUID().toString();
    private final People people = new People();

    public static l a(Context context, String token) {
        Log.i("Mixpanel", "getInstance " + token);
        // Each call builds a new instance with a new random id, where Mixpanel reuses one per
        // token.
        return new l();
    }

    public String a() {
        return distinctId;
    }

    public void a(String distinctId) {
        Log.i("Mixpanel", "identify " + distinctId);
    }

    public People b() {
        return people;
    }

    public void a(String event, JSONObject properties) {
        Log.i("Mixpanel", "track " + event + " " + properties);
    }

    public static class People {
        public void a(String distinctId) {
            Log.i("Mixpanel", "people identify " + distinctId);
        }
    }
}
