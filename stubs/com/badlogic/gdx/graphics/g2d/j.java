// Stand-in for libGDX's TextureAtlas (see README): the regions of an atlas file in libGDX's text
// format, read from the app's assets. The page images are not read, as nothing is drawn.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.g;
import com.badlogic.gdx.utils.a_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Comparator;

public class j {
    public final String path;
    private final a_2<l> regions = new a_2<l>();

    public j(String path) {
        this.path = path;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(g.a.context.getAssets().open(path)))) {
            boolean page = true; // a blank line starts a page, whose name comes first
            l region = null;
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.trim().isEmpty()) {
                    page = true;
                    region = null;
                } else if (!line.contains(":")) {
                    if (page) {
                        page = false;
                    } else {
                        regions.add(region = new l(line));
                    }
                } else if (region != null) {
                    String[] field = line.split(":");
                    String[] values = field[1].split(",");
                    // Only size and index are read; xy, orig, offset and rotate are skipped,
                    // unlike libGDX, which applies them.
                    switch (field[0].trim()) {
                        case "size":
                            region.width = Integer.parseInt(values[0].trim());
                            region.height = Integer.parseInt(values[1].trim());
                            break;
                        case "index":
                            region.index = Integer.parseInt(values[0].trim());
                            break;
                    }
                }
            }
        } catch (IOException e) {
            // A missing or unreadable atlas throws a plain RuntimeException here, where libGDX
            // throws GdxRuntimeException.
            throw new RuntimeException("Couldn't load atlas " + path, e);
        }
    }

    public l a(String name) {
        for (l region : regions) {
            if (region.name.equals(name)) {
                return region;
            }
        }
        return null;
    }

    public a_2<l> b(String name) {
        a_2<l> found = new a_2<l>();
        for (l region : regions) {
            if (region.name.equals(name)) {
                found.add(region);
            }
        }
        found.sort(Comparator.comparingInt(region -> region.index));
        return found;
    }
}
