// Stand-in for libGDX's scene2d Stage under a readable name (the engine is absent): a thin subclass of c.a.a.bm.
package engine.scene.ui;

public class Stage extends c.a.a.bm {
	public Stage(com.badlogic.gdx.utils.viewport.Viewport viewport) {
		super(viewport);
	}
}
