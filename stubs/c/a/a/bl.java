// Stand-in for libGDX's scene2d SliderStyle (the engine is absent): the bar and the knob.
package c.a.a;

import com.badlogic.gdx.f.a.b.c_2;

public class bl {
	public c_2 background, knob;

	public bl(c_2 background, c_2 knob) {
		this.background = background;
		this.knob = knob;
	}
}
