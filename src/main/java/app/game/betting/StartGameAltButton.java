/*
 * Button whose every tap sends the start request through PacketSender.sendStart; the BettingTable
 * given at construction is kept in table.
 */
package app.game.betting;

final class StartGameAltButton extends app.chat.ui.ToggleButton {
    final BettingTable table;
    StartGameAltButton(BettingTable table, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color) {
        super(text, region, font, color);
        this.table = table;
    }

    @Override
    public final void onTap() {
        app.net.handler.PacketSender.sendStart();
    }
}
