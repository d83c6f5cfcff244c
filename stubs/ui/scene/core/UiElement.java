// Stand-in for libGDX's scene2d Actor (the engine is absent): the root of the Actor chain (UiElement <- ui.scene.widget.Actor <- gui.scene.widget.Actor <- app.ui.scene.Actor <- lib.scene.widgets.Actor <- engine.scene.ui.Actor <- c.a.a.c_2), holding all actor state under both member styles.
package ui.scene.core;

import c.a.a.EventListener;
import c.a.a.a_2;
import c.a.a.ac;
import c.a.a.ae;
import c.a.a.bm;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.math.aj;
import java.util.ArrayList;

public class UiElement {
	/** x, y, width, height: setters write both names. */
	public float ax, ay, az, aA, x, y, width, height;
	/** originX/Y, scaleX/Y, rotation: also written directly, under either name; the one that differs from the last setter value wins. */
	public float aB, aC, originX, originY, aD = 1, aE = 1, scaleX = 1, scaleY = 1, rotation;
	private float setOX, setOY, setSX = 1, setSY = 1;
	/** visible. */
	public boolean av = true, visible = true;
	private boolean setVis = true;
	/** touchable: disabled under either name disables the actor. */
	public com.badlogic.gdx.f.a.a_2 au = com.badlogic.gdx.f.a.a_2.a, touchable = com.badlogic.gdx.f.a.a_2.a;
	/** parent, under both names. */
	public ac as, parent;
	/** color (one object under three names). */
	public final Color color = new Color(1, 1, 1, 1), tint = color;
	public final b_2 aG = color;
	public String name;
	public final ArrayList<a_2> actions = new ArrayList<a_2>();
	public final ArrayList<EventListener> listeners = new ArrayList<EventListener>();

	static float pick(float ob, float rd, float set) {
		return ob != set ? ob : rd;
	}

	public float originX() {
		return pick(aB, originX, setOX);
	}

	public float originY() {
		return pick(aC, originY, setOY);
	}

	public float scaleX() {
		return pick(aD, scaleX, setSX);
	}

	public float scaleY() {
		return pick(aE, scaleY, setSY);
	}

	public boolean isVisible() {
		return av != setVis ? av : visible;
	}

	public boolean isTouchable() {
		return au != com.badlogic.gdx.f.a.a_2.b && touchable != com.badlogic.gdx.f.a.a_2.b;
	}

	public void setParent(ac group) {
		as = parent = group;
	}

	public bm getStage() {
		UiElement a = this;
		while (a.as != null)
			a = a.as;
		return a instanceof ac ? ((ac) a).ownerStage : null;
	}

	// ---- act: a(float) -> act(float) -> render(float) -> the actions run

	public void a(float delta) {
		act(delta);
	}

	public void act(float delta) {
		render(delta);
	}

	public void render(float delta) {
		for (int i = 0; i < actions.size(); i++) {
			a_2 action = actions.get(i);
			if (action.a(delta) && i < actions.size()) {
				int at = actions.get(i) == action ? i : actions.indexOf(action);
				if (at != -1) {
					actions.remove(at);
					action.setActor(null);
					i--;
				}
			}
		}
	}

	// ---- draw: a(Batch, alpha) -> draw(Batch, alpha) -> render(Batch, alpha); nothing is drawn

	public void a(d batch, float parentAlpha) {
		draw(batch, parentAlpha);
	}

	public void draw(d batch, float parentAlpha) {
		render(batch, parentAlpha);
	}

	public void render(d batch, float parentAlpha) {
	}

	// ---- geometry

	/** setSize. */
	public void a(float w, float h) {
		size(w, h);
	}

	void size(float w, float h) {
		az = width = w;
		aA = height = h;
		sizeChanged();
	}

	public void setSize(float w, float h) {
		a(w, h);
	}

	/** setWidth, setHeight. */
	public void b(float w) {
		size(w, aA);
	}

	public void c(float h) {
		size(az, h);
	}

	public void setWidth(float w) {
		b(w);
	}

	public void setHeight(float h) {
		c(h);
	}

	/** The size it takes in a table: its own (a Widget's is worked out). */
	public float getPrefWidth() {
		return az;
	}

	public float getPrefHeight() {
		return aA;
	}

	/** pack: the preferred size. */
	public void pack() {
		a(getPrefWidth(), getPrefHeight());
	}

	/** Hook run after the size changes. */
	protected void sizeChanged() {
	}

	/** setPosition. */
	public void b(float px, float py) {
		setPosition(px, py);
	}

	public void setPosition(float px, float py) {
		ax = x = px;
		ay = y = py;
	}

	/** setPosition(x, y, align): align as in libGDX (1 center, 2 top, 4 bottom, 8 left, 16 right). */
	public void a(float px, float py, int align) {
		if ((align & 16) != 0)
			px -= az;
		else if ((align & 8) == 0)
			px -= az / 2;
		if ((align & 2) != 0)
			py -= aA;
		else if ((align & 4) == 0)
			py -= aA / 2;
		b(px, py);
	}

	public void setPositionAligned(float px, float py, int align) {
		a(px, py, align);
	}

	public void setAlignedPosition(float px, float py, int align) {
		a(px, py, align);
	}

	/** setX, setY. */
	public void e(float px) {
		b(px, ay);
	}

	public void f(float py) {
		b(ax, py);
	}

	public void setX(float px) {
		e(px);
	}

	public void setY(float py) {
		f(py);
	}

	/** getX(align), getY(align). */
	public float i(int align) {
		return (align & 16) != 0 ? ax + az : (align & 8) != 0 ? ax : ax + az / 2;
	}

	public float j(int align) {
		return (align & 2) != 0 ? ay + aA : (align & 4) != 0 ? ay : ay + aA / 2;
	}

	public float getX(int align) {
		return i(align);
	}

	public float getAlignedX(int align) {
		return i(align);
	}

	public float getY(int align) {
		return j(align);
	}

	/** getY(align), not the top edge. */
	public float getTop(int align) {
		return j(align);
	}

	public float getAlignedY(int align) {
		return j(align);
	}

	/** setOrigin. */
	public void d(float ox, float oy) {
		aB = originX = setOX = ox;
		aC = originY = setOY = oy;
	}

	public void setOrigin(float ox, float oy) {
		d(ox, oy);
	}

	public void centerOrigin() {
		d(az / 2, aA / 2);
	}

	/** setScale. */
	public void g(float s) {
		setScale(s, s);
	}

	public void setScale(float s) {
		g(s);
	}

	public void setScale(float sx, float sy) {
		aD = scaleX = setSX = sx;
		aE = scaleY = setSY = sy;
	}

	/** setColor. */
	public void b(float r, float g, float b, float a) {
		color.a(r, g, b, a);
	}

	public void setColor(float r, float g, float b, float a) {
		b(r, g, b, a);
	}

	public void setColorComponents(float r, float g, float b, float a) {
		b(r, g, b, a);
	}

	public void a(b_2 c) {
		color.a(c);
	}

	public void setColor(b_2 c) {
		a(c);
	}

	/** setVisible. */
	public void a_(boolean v) {
		setVisible(v);
	}

	public void setVisible(boolean v) {
		av = visible = setVis = v;
	}

	// ---- actions and listeners

	/** addAction. */
	public void a(a_2 action) {
		action.setActor(this);
		actions.add(action);
	}

	public void addAction(a_2 action) {
		a(action);
	}

	/** clearActions. */
	public void m() {
		for (a_2 action : actions)
			action.setActor(null);
		actions.clear();
	}

	public void clearActions() {
		m();
	}

	/** clear: the actions and the listeners. */
	public void clear() {
		m();
		listeners.clear();
	}

	/** addListener. */
	public boolean a(EventListener l) {
		return !listeners.contains(l) && listeners.add(l);
	}

	public boolean addListener(EventListener l) {
		return a(l);
	}

	// ---- tree

	/** setZIndex. */
	public void k(int index) {
		ArrayList<UiElement> c = as == null ? null : as.children;
		if (c == null || !c.remove(this))
			return;
		c.add(Math.max(0, Math.min(index, c.size())), this);
	}

	public void setZIndex(int index) {
		k(index);
	}

	/** toFront. */
	public void p() {
		k(Integer.MAX_VALUE);
	}

	/** remove. */
	public boolean l() {
		return as != null && as.c(this);
	}

	// ---- hit testing and events

	/** The actor under a local point, or null (libGDX Actor.hit). */
	public UiElement hit(float px, float py, boolean touchableOnly) {
		if (touchableOnly && !isTouchable())
			return null;
		return px >= 0 && px < az && py >= 0 && py < aA ? this : null;
	}

	/** Turns a point of the parent's coordinates into this actor's. */
	public aj parentToLocal(aj p) {
		double r = Math.toRadians(rotation);
		float cos = (float) Math.cos(r), sin = (float) Math.sin(r), ox = originX(), oy = originY();
		float tx = p.d - ax - ox, ty = p.e - ay - oy;
		p.a((tx * cos + ty * sin) / scaleX() + ox, (-tx * sin + ty * cos) / scaleY() + oy);
		return p;
	}

	/** Turns a stage point into this actor's coordinates. */
	public aj stageToLocal(aj p) {
		if (as != null)
			as.stageToLocal(p);
		return parentToLocal(p);
	}

	/** Delivers an event to this actor and its ancestors; true if a listener handled it. */
	public boolean fire(ae e) {
		e.target = this;
		for (UiElement a = this; a != null; a = a.as) {
			e.listenerActor = a;
			for (EventListener l : new ArrayList<EventListener>(a.listeners))
				if (l.handle(e)) {
					e.handled = true;
					if (e.type == ae.TOUCH_DOWN && e.stage != null)
						e.stage.addTouchFocus(l, a, e);
				}
		}
		return e.handled;
	}
}
