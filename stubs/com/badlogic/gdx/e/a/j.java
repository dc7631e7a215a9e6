// Stand-in for libGDX's scene2d Stage (see README): acts and draws its actors, and hands touches to
// its listeners in stage coordinates.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.i;

import java.util.ArrayList;
import java.util.List;

public class j implements InputProcessor {
    public final List<b_2> actors = new ArrayList<b_2>();
    public final i batch;
    private final List<h> listeners = new ArrayList<h>();
    private final Camera camera = new Camera();
    private final f event = new f();
    private float width, height, gutterWidth, gutterHeight;

    public j(float width, float height, boolean keepAspectRatio, i batch) {
        this.batch = batch != null ? batch : new i();
        a(width, height, keepAspectRatio);
    }

    public void a(b_2 actor) {
        actors.add(actor);
    }

    public void a(h listener) {
        listeners.add(listener);
    }

    public void a(float delta) {
        for (b_2 actor : actors) {
            actor.a(delta);
        }
    }

    public void a() {
        batch.drawn.clear();
        for (b_2 actor : actors) {
            if (actor.shows()) {
                actor.draw(batch);
            }
        }
    }

    public float f() {
        return width;
    }

    public float g() {
        return height;
    }

    public float h() {
        return gutterWidth;
    }

    public float i() {
        return gutterHeight;
    }

    public Camera j() {
        return camera;
    }

    // Keeping the aspect ratio widens or heightens the viewport to the screen's shape; the gutter is
    // half of what was added
    public void a(float width, float height, boolean keepAspectRatio) {
        float screenWidth = g.b.e();
        float screenHeight = g.b.f();
        gutterWidth = 0;
        gutterHeight = 0;
        if (keepAspectRatio && screenHeight / screenWidth < height / width) {
            gutterWidth = (screenWidth * height / screenHeight - width) / 2;
        } else if (keepAspectRatio) {
            gutterHeight = (screenHeight * width / screenWidth - height) / 2;
        }
        this.width = width + 2 * gutterWidth;
        this.height = height + 2 * gutterHeight;
        camera.a.a(this.width / 2, this.height / 2, 0);
    }

    public void c() {
        actors.clear();
    }

    private float stageX(int x) {
        return camera.a.x - width / 2 + x * width / g.b.e();
    }

    private float stageY(int y) {
        return camera.a.y - height / 2 + (g.b.f() - y) * height / g.b.f();
    }

    @Override
    public void touchDown(int x, int y, int pointer, int button) {
        // Each listener's touchDown answer is ignored, and drags and ups below still reach every
        // listener, while libGDX sends those only to listeners whose touchDown returned true.
        for (h listener : listeners) {
            listener.a(event, stageX(x), stageY(y), pointer, button);
        }
    }

    @Override
    public void touchDragged(int x, int y, int pointer) {
        for (h listener : listeners) {
            listener.a(event, stageX(x), stageY(y), pointer);
        }
    }

    @Override
    public void touchUp(int x, int y, int pointer, int button) {
        for (h listener : listeners) {
            listener.b(event, stageX(x), stageY(y), pointer, button);
        }
    }
}
