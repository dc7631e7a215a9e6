// Stand-in for libGDX's AndroidApplicationConfiguration (see README).
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public boolean useGL20;
}
