// Stand-in for libGDX's Array (the engine is absent): a list with get under its short name.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public class a_2<T> extends ArrayList<T> {
	/** get(index). */
	public T a(int index) {
		return get(index);
	}
}
