// Stand-in for libGDX's scene2d ChangeListener (the engine is absent): changed(actor) when a widget's value changes.
package c.a.a;

public class m implements EventListener {
	public boolean handle(ae e) {
		if (e.type != ae.CHANGE)
			return false;
		a((c_2) e.target);
		return false;
	}

	/** changed. */
	public void a(c_2 actor) {
	}
}
