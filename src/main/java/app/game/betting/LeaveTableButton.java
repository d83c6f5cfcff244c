package app.game.betting;

final class LeaveTableButton extends app.chat.ui.ToggleButton {
    final TableScreen screen;
    LeaveTableButton(TableScreen screen, com.badlogic.gdx.graphics.g2d.aj region) {
        super(region);
        this.screen = screen;
    }

    @Override
    public final void onTap() {
        // When the chat panel is open, a tap only closes it. The leave prompt appears on a later
        // tap.
        if (this.screen.game.chat.sending) {
            this.screen.game.chat.slideOut();
        } else {
            this.screen.game.rewardPanel.showItem("Bạn có muốn rời bàn không?", "", new app.game.betting.LeaveConfirmAction(this));
        }
    }
}
