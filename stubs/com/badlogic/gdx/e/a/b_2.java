// Stand-in for libGDX's scene2d Actor (see README).
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.i;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private final List<a_2> actions = new ArrayList<a_2>();
    private final Color color = new Color();
    private float x, y, width, height, originX, originY, rotation, scaleX = 1, scaleY = 1;
    private boolean visible = true;
    private boolean shown = true; // by the user's settings

    public void a(float delta) {
        // By index: an action may add another while the actions run
        for (int n = 0; n < actions.size(); n++) {
            if (actions.get(n).act(delta)) {
                // A finished action keeps its actor here, while libGDX calls setActor(null) on it
                // as it removes it.
                actions.remove(n--);
            }
        }
    }

    public void a(a_2 action) {
        action.setActor(this);
        actions.add(action);
    }

    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void b(float x) {
        this.x = x;
    }

    public void c(float y) {
        this.y = y;
    }

    public void d(float width) {
        this.width = width;
    }

    public void e(float height) {
        this.height = height;
    }

    public float i() {
        return x;
    }

    public float j() {
        return y;
    }

    public float k() {
        return width;
    }

    public float l() {
        return height;
    }

    public void c(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public void f(float rotation) {
        this.rotation = rotation;
    }

    public float q() {
        return rotation;
    }

    public void d(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public float o() {
        return scaleX;
    }

    public float p() {
        return scaleY;
    }

    public Color h() {
        return color;
    }

    public void a(Color color) {
        this.color.set(color);
    }

    public void a(boolean visible) {
        this.visible = visible;
    }

    public void b(boolean shown) {
        this.shown = shown;
    }

    /**
     * libGDX's Actor has no second flag; here the stage draws an actor only when both flags are
     * true.
     */
    public boolean shows() {
        return visible && shown;
    }

    public void draw(i batch) {
    }
}
