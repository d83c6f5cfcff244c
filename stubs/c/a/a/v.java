// Stand-in for libGDX's scene2d DragListener (the engine is absent): dragStart once a press moves out of the tap square, drag while it moves, dragStop on release.
package c.a.a;

public class v extends o {
	public boolean dragging;

	@Override
	public void a(ae e, float x, float y, int pointer) {
		super.a(e, x, y, pointer);
		if (pointer != pressedPointer)
			return;
		if (!dragging && !inTapSquare(x, y)) {
			dragging = true;
			b(e, x, y, pointer);
		}
		if (dragging)
			d(e, x, y, pointer);
	}

	@Override
	public void a(ae e, float x, float y, int pointer, int button) {
		if (dragging && pointer == pressedPointer) {
			dragging = false;
			c(e, x, y, pointer);
		}
		super.a(e, x, y, pointer, button);
	}

	/** dragStart. */
	public void b(ae e, float x, float y, int pointer) {
	}

	/** dragStop. */
	public void c(ae e, float x, float y, int pointer) {
	}

	/** drag. */
	public void d(ae e, float x, float y, int pointer) {
	}
}
