package app.ui.popup;

import client.app.common.Callback;
import app.game.table.GameState;
import app.poker.config.GameConfig;

final class Card15kConfirmListener implements Callback {
    final Card15kButton button;

    Card15kConfirmListener(Card15kButton Card15kButton) {
        this.button = Card15kButton;
    }

    /**
     * Sends nothing when GameConfig.confirmed is false. The message text is avatarUrl, a space,
     * then the wallet currency.
     */
    @Override
    public final void execute() {
        if (GameConfig.confirmed) {
            this.button.panel.owner.game.clientListener.sendSms(GameState.getInstance().sessionToken,
                    GameState.getInstance().avatarUrl + " "
                            + GameState.getInstance().wallet.currency);

        }
    }
}
