/*
 * Button that sends the start request through PacketSender.sendStart on each tap and keeps the
 * BettingTable it was built with.
 */
package app.game.betting;

final class StartGameButton extends app.chat.ui.ToggleButton {
    final BettingTable table;

    StartGameButton(BettingTable table, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color) {
        super(text, region, font, color);
        this.table = table;
    }

    @Override
    public final void onTap() {
        app.net.handler.PacketSender.sendStart();
    }
}
