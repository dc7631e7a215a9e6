/*
 * Extends GameScreen so that, after the base class's own c() and d() run, the service's shared
 * tracker ends or starts the "wallpaper running" session.
 */
package com.belvatix.boat.android;

import com.belvatix.scene.GameScreen;

public class WallpaperListener extends GameScreen {
    final BoatWallpaperService service;

    public WallpaperListener(BoatWallpaperService service) {
        super();
        this.service = service;
    }

    @Override
    public void c () {
        super.c();
        service.analytics.endWallpaperSession();
    }

    @Override
    public void d () {
        super.d();
        service.analytics.startWallpaperSession();
    }
}
