/*
 * Button that asks the friend panel to show later only while the panel is not visible, so a tap on
 * an open panel does nothing.
 */
package app.game.betting;

final class OpenFriendPanelButton extends app.chat.ui.ToggleButton {
    final TableScreen screen;
    OpenFriendPanelButton(TableScreen screen, com.badlogic.gdx.graphics.g2d.aj region) {
        super(region);
        this.screen = screen;
    }

    @Override
    public final void onTap() {
        if (!this.screen.game.friendPanel.visible) {
            this.screen.game.friendPanel.showLater();
        }
    }
}
