// Stand-in for libGDX's scene2d Image under a readable name (the engine is absent): a thin subclass of c.a.a.ad.
package gui.scene.widget;

public class Image extends c.a.a.ad {
	public Image(com.badlogic.gdx.graphics.g2d.aj region) {
		super(region);
	}
}
