// Stand-in for the Tapstream SDK (see README): writes each call to the log, tag "Tapstream".
package com.b.a;

import android.content.Context;
import android.util.Log;

public class o {
    private static o instance;

    public static void a(Context context, String accountName, String secret, a config) {
        Log.i("Tapstream", "create " + accountName);
        instance = new o();
    }

    public static o a() {
        return instance;
    }

    public void a(g event) {
        Log.i("Tapstream", "fireEvent " + event.name + (event.attributes.isEmpty() ? "" : " " + event.attributes));
    }
}
