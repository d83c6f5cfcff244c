package app.poker.ui;

import app.net.handler.PacketSender;
import app.screen.GameScreen;
import engine.scene.ui.InputEvent;
import engine.scene.ui.InputListener;

final class TaixiuTapListener extends InputListener {

    final TaixiuButtonWidget widget;
    final GameScreen screen;

    TaixiuTapListener(TaixiuButtonWidget widget, GameScreen screen) {
        this.widget = widget;
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // A click that ends a drag does nothing, so moving the button never sends the packet or
        // opens the overlay.
        if (!widget.dragListener.dragging) {
            PacketSender.sendZero();
            screen.pokerTable.showLater();
        }
        super.clicked(event, x, y);
    }
}
