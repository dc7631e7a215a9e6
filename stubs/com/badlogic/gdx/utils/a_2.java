// Stand-in for libGDX's Array (see README).
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public class a_2<T> extends ArrayList<T> {
}
