// Stand-in for libGDX's scene2d EventListener (the engine is absent; the code never names it): what addListener takes.
package c.a.a;

public interface EventListener {
	/** True if the event was handled; a touchDown handled so gets the touchDragged and touchUp of that pointer. */
	boolean handle(ae e);
}
