// Stand-in for libGDX's scene2d Group (the engine is absent): an actor with children in z-order, acted, drawn and hit in that order.
package c.a.a;

import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.math.aj;
import java.util.ArrayList;
import ui.scene.core.UiElement;

public class ac extends c_2 {
	/** Children, back to front. */
	public final ArrayList<UiElement> children = new ArrayList<UiElement>();
	/** transform: children are drawn through the group's transform. */
	public boolean aI = true;
	/** The stage whose root this is. */
	public bm ownerStage;

	/** addActor. */
	public void b(UiElement actor) {
		if (actor.as != null)
			actor.as.c(actor);
		children.add(actor);
		actor.setParent(this);
	}

	public void addActor(UiElement actor) {
		b(actor);
	}

	public void addChild(UiElement actor) {
		b(actor);
	}

	/** removeActor. */
	public boolean c(UiElement actor) {
		if (!children.remove(actor))
			return false;
		actor.setParent(null);
		return true;
	}

	public boolean removeActor(UiElement actor) {
		return c(actor);
	}

	/** clearChildren. */
	public void c() {
		for (UiElement child : children)
			child.setParent(null);
		children.clear();
	}

	public void clearChildren() {
		c();
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		for (UiElement child : new ArrayList<UiElement>(children))
			child.a(delta);
	}

	@Override
	public void render(d batch, float parentAlpha) {
		b(batch, parentAlpha * aG.L);
	}

	/** drawChildren: every visible child, back to front. */
	public void b(d batch, float parentAlpha) {
		for (UiElement child : new ArrayList<UiElement>(children))
			if (child.isVisible())
				child.a(batch, parentAlpha);
	}

	/** computeTransform. */
	public com.badlogic.gdx.math.Matrix4 r() {
		return new com.badlogic.gdx.math.Matrix4();
	}

	/** applyTransform, resetTransform: nothing is drawn. */
	public void a(d batch, com.badlogic.gdx.math.Matrix4 transform) {
	}

	public void a(d batch) {
	}

	@Override
	public UiElement hit(float px, float py, boolean touchableOnly) {
		if (touchableOnly && !isTouchable())
			return null;
		for (int i = children.size() - 1; i >= 0; i--) {
			UiElement child = children.get(i);
			if (!child.isVisible())
				continue;
			aj p = child.parentToLocal(new aj(px, py));
			UiElement hit = child.hit(p.d, p.e, touchableOnly);
			if (hit != null)
				return hit;
		}
		return super.hit(px, py, touchableOnly);
	}
}
