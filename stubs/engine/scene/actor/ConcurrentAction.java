// Stand-in for libGDX's ParallelAction (the engine is absent), under the name engine.scene.actor.ConcurrentAction: c.a.a.b_2.Parallel, adding an action kept under any action name.
package engine.scene.actor;

public class ConcurrentAction extends c.a.a.b_2.Parallel {
	public void add(lib.scene.widgets.Action action) {
		add((c.a.a.a_2) action);
	}
}
