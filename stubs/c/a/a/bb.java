// Stand-in for libGDX's scene2d RunnableAction (the engine is absent): runs a Runnable once.
package c.a.a;

public class bb extends engine.scene.ui.Action {
	public Runnable runnable;
	boolean ran;

	@Override
	public boolean act(float delta) {
		if (!ran) {
			ran = true;
			runnable.run();
		}
		return true;
	}

	@Override
	public void restart() {
		ran = false;
	}
}
