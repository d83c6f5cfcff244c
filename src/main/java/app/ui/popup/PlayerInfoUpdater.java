/*
 * Runnable that copies one PlayerData into a PlayerInfoDialog: it sets button and level icon
 * visibility from ownership, roomStatus and the current screen, picks an avatar, writes the text
 * labels and rebuilds the history list through fillHistory. dialog.init must have run first, since
 * every field it touches is created there.
 */
package app.ui.popup;

import app.game.table.GameState;
import app.game.table.GiftAvatarLoader;
import app.hud.PlayerData;
import app.screen.Screens;
import app.assets.Assets;
import com.badlogic.gdx.f.a.b.h;

final class PlayerInfoUpdater implements Runnable
{
    final PlayerInfoDialog dialog;
    final PlayerData player;

    @Override
    public final void run() {
        // Password shows only on your own profile when roomStatus is 2. In the lobby and the room
        // list rename shows on your own profile; elsewhere the screen check hides all three.
        if (this.player.name.equals(GameState.getInstance().wallet.name) && GameState.getInstance().roomStatus == 2) {
            dialog.changePasswordButton.a_(true);
            dialog.renameButton.a_(true);
        }
        else {
            dialog.changePasswordButton.a_(false);
            dialog.renameButton.a_(false);
        }
        // This block runs second and overrides the first. Example: own profile with roomStatus 1
        // on SHOP ends with rename shown and password hidden; with roomStatus 2 both show; on any
        // other screen all three hide.
        if (dialog.game.table.currentScreen == Screens.SETTINGS.ordinal() + 1 || dialog.game.table.currentScreen == Screens.SHOP.ordinal() + 1) {
            dialog.renameButton.a_(this.player.name.equals(GameState.getInstance().wallet.name));
            dialog.levelImage.a_(true);
        }
        else {
            dialog.renameButton.a_(false);
            dialog.changePasswordButton.a_(false);
            dialog.levelImage.a_(false);
        }
        // avatarIndex -1 means load from avatarUrl when one is given; any exception from the
        // loader falls back to avatars[0], as does an empty url.
        if (this.player.avatarIndex == -1) {
            if (!this.player.avatarUrl.equals("")) {
                dialog.avatarImage.a_(true);
                try {
                    new GiftAvatarLoader().loadAvatar(null, this.player.avatarUrl, dialog.avatarImage, this.player.name);
                }
                catch (Exception ex) {
                    dialog.avatarImage.a(new h(Assets.getInstance().avatars[0]));
                    ex.printStackTrace();
                }
            }
            else {
                dialog.avatarImage.a_(true);
                dialog.avatarImage.a(new h(Assets.getInstance().avatars[0]));
            }
        }
        else {
            dialog.avatarImage.a_(true);
            dialog.avatarImage.a(new h(Assets.getInstance().avatars[this.player.avatarIndex]));
        }
        // Names longer than 20 characters are cut to 20 plus "...", e.g. 25 characters become 23;
        // exactly 20 stays unchanged.
        final String displayName = (this.player.displayName.length() > 20) ? (this.player.displayName.substring(0, 20) + "...") : this.player.displayName;
        dialog.goldLabel.a(displayName);
        dialog.moneyLabel.a("ID: " + this.player.id);
        PlayerInfoDialog.fillHistory(dialog, this.player.historyLeft, this.player.historyRight);
        dialog.nameLabel.a(GameState.formatNumber(this.player.gold) + " Gold");
    }
    
    PlayerInfoUpdater(final PlayerInfoDialog dialog, final PlayerData player) {
        this.dialog = dialog;
        this.player = player;
    }
}
