// Stand-in for Gson's JsonElement under its shrunk name (see README).
package com.a.a;

import com.google.gson.JsonElement;

public class t {
    private final JsonElement element;

    t(JsonElement element) {
        this.element = element;
    }

    public String b() {
        return element.getAsString();
    }
}
