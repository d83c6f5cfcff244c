package app.hud;

/** The edge of RadialProgress' box that the sweep's ray meets. */
public final class ProgressEdge {
	public static final int NONE = 0, TOP = 1, BOTTOM = 2, LEFT = 3, RIGHT = 4;
}
