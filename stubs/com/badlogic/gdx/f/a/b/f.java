// Stand-in for libGDX's scene2d ScissorStack (the engine is absent): keeps the pushed clip rectangles; nothing is clipped.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.math.ai;
import java.util.ArrayList;

public class f {
	static final ArrayList<ai> stack = new ArrayList<ai>();

	/** pushScissors: false (nothing pushed) for an empty area. */
	public static boolean a(ai scissor) {
		if (scissor.width < 1 || scissor.height < 1)
			return false;
		stack.add(scissor);
		return true;
	}

	/** popScissors. */
	public static ai a() {
		return stack.remove(stack.size() - 1);
	}
}
