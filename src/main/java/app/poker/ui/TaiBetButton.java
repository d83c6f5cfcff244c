/*
 * Tai bet button: a tap reads the bet label, treats empty text as 0, and sends any nonzero amount
 * with flag byte 1, where the Xiu button uses 2.
 */
package app.poker.ui;

import app.net.handler.PacketSender;
import app.chat.ui.ToggleButton;

final class TaiBetButton extends ToggleButton {
    final TaiXiuScreen screen;

    TaiBetButton(TaiXiuScreen screen, String name) {
        super(name);
        this.screen = screen;
    }

    @Override
    public final void onTap() {
        String text = this.screen.betAmountLabel.c.toString();

        long cuocXiu = text == null || text.length() == 0 ? 0 : Long.parseLong(this.screen.betAmountLabel.c.toString());
        if (cuocXiu != 0) PacketSender.sendFlagLong((byte) 1, cuocXiu);
    }
}
