// Stand-in for the Tapstream SDK's Event (see README).
package com.b.a;

import java.util.LinkedHashMap;
import java.util.Map;

public class g {
    final String name;
    final Map<String, String> attributes = new LinkedHashMap<String, String>();

    public g(String name, boolean oneTimeOnly) {
        this.name = name;
    }

    public void a(String key, String value) {
        attributes.put(key, value);
    }
}
