// Stand-in for libGDX's scene2d InputEvent (the engine is absent): a touch or change event passed up from the actor hit.
package c.a.a;

import ui.scene.core.UiElement;

public class ae {
	public static final int TOUCH_DOWN = 0, TOUCH_UP = 1, TOUCH_DRAGGED = 2, CHANGE = 3;
	public int type, pointer, button;
	/** stageX; k is stageY. */
	public float stageX, k;
	public bm stage;
	/** The actor hit, and the actor whose listener is being called. */
	public UiElement target, listenerActor;
	public boolean handled;

	public ae() {
	}

	public ae(bm stage, int type, float stageX, float stageY, int pointer, int button) {
		this.stage = stage;
		this.type = type;
		this.stageX = stageX;
		this.k = stageY;
		this.pointer = pointer;
		this.button = button;
	}

	/** A copy, for the listener bridges that hand on an event under another class. */
	public ae(ae e) {
		this(e.stage, e.type, e.stageX, e.k, e.pointer, e.button);
		target = e.target;
		listenerActor = e.listenerActor;
		handled = e.handled;
	}
}
