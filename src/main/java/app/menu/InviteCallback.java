/*
 * Confirm action of InviteFriendButton's prompt: asks the client listener to send an SMS with an
 * empty recipient and an invitation line followed by GameState.welcomeText.
 */
package app.menu;

import client.app.common.Callback;
import app.game.table.GameState;

final class InviteCallback implements Callback {
    final InviteFriendButton owner;

    InviteCallback(InviteFriendButton owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        this.owner.ui.app.clientListener.sendSms("", "Mời bạn chơi game SD\n" + GameState.getInstance().welcomeText);
    }
}
