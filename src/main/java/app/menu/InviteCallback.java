package app.menu;

import app.client.Callback;
import app.game.table.GameState;

final class InviteCallback implements Callback {
    final InviteFriendButton owner;

    InviteCallback(InviteFriendButton owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        this.owner.ui.app.client.sendMessage("Mời bạn chơi game SD\n" + GameState.getInstance().welcomeText);
    }
}
