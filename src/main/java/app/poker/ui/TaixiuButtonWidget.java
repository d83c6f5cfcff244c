package app.poker.ui;

import app.assets.Assets;
import app.screen.GameScreen;
import engine.scene.ui.Actions;
import engine.scene.ui.ActorGroup;
import engine.scene.ui.DragListener;
import engine.scene.ui.Image;

/**
 * Floating button. The tap listener sits on the icon and the drag listener on the group, and taps
 * are ignored while dragListener.dragging is set.
 */
public final class TaixiuButtonWidget extends ActorGroup {

    private Image icon;
    DragListener dragListener;

    public TaixiuButtonWidget(final GameScreen screen) {
        this.icon =
                new Image(Assets.getInstance().mainAtlas.a("btn_taixiu"));
        setSize(this.icon.width, this.icon.height);
        centerOrigin();
        addActor(this.icon);
        this.icon
                .addListener(new TaixiuTapListener(this, screen));
        dragListener = new TaixiuDragListener(this);
        addListener(dragListener);
    }

    /**
     * Every visibility change cancels running actions, such as a snap move, resets color.L to 1,
     * then fades alpha to 0.3 over 0.3 seconds.
     */
    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        clearActions();
        color.L = 1.0f;
        addAction(Actions.sequence(Actions.alpha(0.3f, 0.3f)));
    }
}
