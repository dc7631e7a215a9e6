// Stand-in for libGDX's InputProcessor (see README): the touches of the wallpaper, in screen pixels.
package com.badlogic.gdx;

public interface InputProcessor {
    void touchDown(int x, int y, int pointer, int button);

    void touchDragged(int x, int y, int pointer);

    void touchUp(int x, int y, int pointer, int button);
}
