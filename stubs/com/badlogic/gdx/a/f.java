// Stand-in for libGDX's AssetManager (see README): loads the queued texture atlases from the app's
// assets, all at once.
package com.badlogic.gdx.a;

import com.badlogic.gdx.graphics.g2d.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class f {
    private final List<String> queued = new ArrayList<>();
    private final Map<String, Object> loaded = new HashMap<>();

    public void b(String path, Class<?> type) {
        queued.add(path);
    }

    public boolean a() {
        for (String path : queued) {
            loaded.put(path, new j(path));
        }
        queued.clear();
        return true;
    }

    public <T> T a(String path, Class<T> type) {
        return type.cast(loaded.get(path));
    }

    public void c() {
        loaded.clear();
    }
}
