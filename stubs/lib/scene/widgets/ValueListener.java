// Stand-in for libGDX's ChangeListener (the engine is absent), under the name lib.scene.widgets.ValueListener: c.a.a.m's changed calls changed.
package lib.scene.widgets;

public class ValueListener extends c.a.a.m {
	@Override
	public void a(c.a.a.c_2 actor) {
		changed(actor);
	}

	public void changed(Actor actor) {
	}
}
