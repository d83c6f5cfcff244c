package app.ui.popup;

import client.app.common.Callback;
import app.game.table.GameState;
import app.poker.config.GameConfig;

final class Card10kConfirmListener implements Callback {
    final Card10kButton button;

    Card10kConfirmListener(Card10kButton Card10kButton) {
        this.button = Card10kButton;
    }

    /**
     * Sends nothing when GameConfig.confirmed is false. The message text is nickname, a space,
     * then the wallet currency.
     */
    @Override
    public final void execute() {
        if (GameConfig.confirmed) {
            this.button.panel.owner.game.clientListener.sendSms(GameState.getInstance().rawPassword,
                    GameState.getInstance().nickname + " "
                            + GameState.getInstance().wallet.currency);
        }
    }
}
