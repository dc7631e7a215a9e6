// Stand-in for libGDX's ApplicationListener (see README).
package com.badlogic.gdx;

public interface c_2 {
    void a(); // create

    void a(int width, int height); // resize

    void b(); // render one frame

    void c(); // pause

    void d(); // resume

    void e(); // dispose
}
