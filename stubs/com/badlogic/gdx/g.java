// Stand-in for libGDX's Gdx (see README): the running service's application, graphics, input and GL.
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.Application;
import com.badlogic.gdx.backends.android.Graphics;
import com.badlogic.gdx.backends.android.Input;
import com.badlogic.gdx.graphics.GL;

public class g {
    public static Application a;
    public static Graphics b;
    public static Input d;
    public static GL g;
}
