// Stand-in for libGDX's scene2d Slider under a readable name (the engine is absent): a thin subclass of c.a.a.bj.
package lib.scene.widgets;

public class Slider extends c.a.a.bj {
	public Slider(float min, float max, float stepSize, c.a.a.bl style) {
		super(min, max, stepSize, style);
	}
}
