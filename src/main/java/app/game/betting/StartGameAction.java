/*
 * Start button that sends the notify packet at once when every other occupied seat is waiting, and
 * otherwise asks for confirmation through a ConfirmStartAction.
 */
package app.game.betting;

final class StartGameAction extends app.chat.ui.ToggleButton {
    final BaseRoundTable screen;

    StartGameAction(BaseRoundTable screen, String text, com.badlogic.gdx.graphics.g2d.aj region, com.badlogic.gdx.graphics.g2d.e font, com.badlogic.gdx.graphics.b_2 color) {
        super(text, region, font, color);
        this.screen = screen;
    }

    @Override
    public final void onTap() {
        boolean allReady = true;
        // The scan starts at seat 1, so seat 0 is skipped; seats with an empty userId are ignored,
        // and the first occupied seat that is not waiting ends the scan.
        for (int i = 1; i < this.screen.seats.length; ++i) {
            if (this.screen.seats[i].userId.length() > 0 && !this.screen.seats[i].isWaiting) {
                allReady = false;
                break;
            }
        }

        if (allReady) {
            // Only seats below seatCount are locked; the scan above used seats.length, which can
            // differ.
            for (int i = 0; i < this.screen.seatCount; ++i) {
                this.screen.seats[i].setInteractive(false);
            }
            app.net.handler.PacketSender.sendNotify();
        } else {
            this.screen.game.rewardPanel.showItem("Còn người chưa sẵn sàng.\nBạn có muốn bắt đầu không?", "", new app.game.betting.ConfirmStartAction(this));
        }
    }
}
