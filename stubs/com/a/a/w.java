// Stand-in for Gson's JsonObject under its shrunk name (see README): hands on to
// com.google.gson.JsonObject.
package com.a.a;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class w {
    private final JsonObject object = new JsonObject();

    public void a(String property, String value) {
        object.addProperty(property, value);
    }

    public Set<Map.Entry<String, t>> o() {
        Map<String, t> entries = new LinkedHashMap<String, t>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            entries.put(entry.getKey(), new t(entry.getValue()));
        }
        return entries.entrySet();
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
