/*
 * Lock toggle that acts only when the wallet name equals the screen's currentPlayer; it sends a
 * string packet for the new state and then flips the local locked flag.
 */
package app.game.betting;

final class ToggleLockButton extends app.chat.ui.ToggleButton {
    final TableScreen screen;
    ToggleLockButton(TableScreen screen, com.badlogic.gdx.graphics.g2d.aj region) {
        super(region);
        this.screen = screen;
    }

    @Override
    public final void onTap() {
        if (app.game.table.GameState.getInstance().wallet.name.equals(this.screen.currentPlayer)) {
            // A locked table sends an empty string and an unlocked one sends "khoa"; the flag
            // flips without waiting for any reply.
            if (this.screen.lockButton.locked) {
                app.net.handler.PacketSender.sendStringShort("");
            } else {
                app.net.handler.PacketSender.sendStringShort("khoa");
            }
            this.screen.lockButton.setLocked(!this.screen.lockButton.locked);
        }
    }
}
