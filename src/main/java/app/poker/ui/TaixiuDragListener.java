package app.poker.ui;

import engine.scene.ui.Actions;
import engine.scene.ui.DragListener;
import engine.scene.ui.InputEvent;

/**
 * Keeps the button inside the 960x540 stage while dragging, and on release animates it to an edge.
 */
final class TaixiuDragListener extends DragListener {

    final TaixiuButtonWidget widget;

    TaixiuDragListener(TaixiuButtonWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Stays 0 unless a branch sets it, so the remaining case snaps to y 0.
        float snappedY = 0;
        widget.color.L = 1.0f;
        super.touchUp(event, x, y, pointer, button);
        // x and y are local to the widget. Adding its position and subtracting half its size
        // centres the button on the touch point.
        float targetX = (widget.x + x) - (widget.width / 2);
        float targetY = (widget.y + y) - (widget.height / 2);
        if (targetX <= 0) {
            targetX = 0;
        }
        if (targetX >= 960 - widget.width) {
            targetX = 960 - widget.width;
        }
        if (targetY <= 0) {
            targetY = 0;
        }
        if (targetY >= 540 - widget.height) {
            targetY = 540 - widget.height;
        }
        float horizontalDist = targetX < 480 ? targetX : Math.abs(targetX - 960);
        // Distance to the nearer side edge and to the nearer top or bottom edge. For example, x
        // 100 and y 300 give 100 and 240, so the button snaps to the left edge and keeps y 300.
        // Between y 135 and 405 it also snaps to a side edge.
        float verticalDist = targetY < 270 ? targetY : Math.abs(targetY - 540);
        // Snap to the nearest screen edge
        if (horizontalDist < verticalDist) {
            if (targetX > 480) {
                targetX = 960 - widget.width;
            } else {
                targetX = 0;
            }
            snappedY = targetY;
        } else if (!(targetY < 135) && !(targetY > 405)) {
            if (targetX > 480) {
                targetX = 960 - widget.width;
            } else {
                targetX = 0;
            }
            snappedY = targetY;
        } else if (targetY > 270) {
            // Outside that band and nearer the top or bottom, a y above 270 snaps to 540 minus the
            // height. The x value is kept.
            snappedY = 540 - widget.height;
        }
        // Dropping earlier moves and fades stops them from fighting the new snap.
        widget.clearActions();
        widget.addAction(Actions.moveTo(targetX, snappedY, 0.2f, com.badlogic.gdx.math.d.y));
        widget.addAction(Actions.sequence(Actions.alpha(0.3f, 0.3f)));
    }

    @Override
    public final void dragStart(InputEvent event, float x, float y, int pointer) {
        TaixiuDragListener originalListener =
                this;
        // Running actions are cleared so an unfinished snap or fade can't pull the button away
        // from the finger.
        originalListener.widget.color.L = 0.3f;
        originalListener.widget.clearActions();
        super.dragStart(event, x, y, pointer);
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        widget.color.L = 1.0f;
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public final void drag(InputEvent event, float x, float y, int pointer) {
        TaixiuDragListener originalListener =
                this;
        super.drag(event, x, y, pointer);
        // x is clamped to [0, 960 - width]. minX is reused to clamp y to [0, 540 - height].
        float clampedX = x + widget.x;
        float clampedY = y + widget.y;
        clampedX -= (widget).width / 2;
        clampedY -= (widget).height / 2;
        float minX = 0;
        if (clampedX <= minX) {
            clampedX = minX;
        }
        float maxX = 960 - (widget).width;
        if (clampedX >= maxX) {
            clampedX = maxX;
        }
        if (!(clampedY <= minX)) {
            minX = clampedY;
        }
        clampedY = minX;
        minX = 540 - (widget).height;
        if (clampedY >= minX) {
            clampedY = minX;
        }
        (originalListener.widget).setPosition(clampedX, clampedY);
    }

    @Override
    public final void dragStop(InputEvent event, float x, float y, int pointer) {
        super.dragStop(event, x, y, pointer);
        float rawX = x + widget.x;
        float rawY = y + widget.y;
        rawX -= (widget).width / 2;
        rawY -= (widget).height / 2;
        float minBound = 0;
        float minX = rawX <= minBound ? minBound : rawX;
        float maxX = 960 - (widget).width;
        if (minX >= maxX) {
            minX = maxX;
        }
        if (!(rawY <= minBound)) {
            minBound = rawY;
        }
        rawY = 540 - (widget).height;
        float minY2;
        if (minBound >= rawY) {
            minY2 = rawY;
        }
        else minY2 = minBound;
        (widget).setPosition(minX, minY2);
    }
}
