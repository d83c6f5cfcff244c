/*
 * Callback for the start prompt: when GameConfig.confirmed is set, it makes seats below seatCount
 * non-interactive and sends the notify packet, the same steps StartGameAction takes when everyone
 * is ready.
 */
package app.game.betting;

final class ConfirmStartAction implements client.app.common.Callback {
    final StartGameAction action;
    ConfirmStartAction(StartGameAction action) {
        this.action = action;
    }

    @Override
    public final void execute() {
        if (app.poker.config.GameConfig.confirmed) {
            int i = 0;
            while (i < this.action.screen.seatCount) {
                this.action.screen.seats[i].setInteractive(false);
                ++i;
            }
            app.net.handler.PacketSender.sendNotify();
        }
    }
}
