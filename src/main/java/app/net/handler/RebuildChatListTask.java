/*
 * Rebuilds the event dialog from GameState's gift list and then shows it. The owner's playerNames
 * text goes into two chat fields. A button is made for each ChatEntry, and the buttons are stacked
 * one per row in a new scroll list. The event panel is shown last.
 */
package app.net.handler;

import app.game.table.GameState;
import app.ui.popup.EventDialog;
import app.ui.popup.LobbyScreen;
import app.ui.popup.ListItemButton;

import gui.scene.widget.Image;
import gui.scene.widget.ScrollList;
import gui.scene.widget.Table;

import java.util.Vector;

final class RebuildChatListTask implements Runnable {

    final MainPacketHandler owner;

    RebuildChatListTask(MainPacketHandler handler) {
        owner = handler;
    }

    @Override
    public final void run() {
        // The whole rebuild is skipped while gameMode is 10.
        if (GameState.getInstance().gameMode != 10) {
            owner.game.table.shopScreen.chatBox.setText(owner.playerNames);
            owner.game.table.settingsScreen.chatBar.setText(owner.playerNames);
            LobbyScreen lobbyScreen = owner.game.table.eventPanel;
            Vector gifts = GameState.getInstance().giftList;
            EventDialog dialog = (EventDialog) lobbyScreen.content;
            // The previous scroll list is removed and the items are cleared first, so a repeated
            // run does not keep buttons from the last one.
            dialog.game.removeActor(dialog.scrollPane);
            dialog.items.clear();
            Table table = new Table();
            table.spacing = 10;
            String title = "";

            // With the cut, a 20-character title shows its first 14 characters plus "...", while a
            // title of exactly 14 characters is kept whole.
            for (int index = 0; index < gifts.size(); ++index) {
                // long titles are cut to 14 characters
                title = ((app.hud.ChatEntry) gifts.get(index)).title.length() > 14 ? ((app.hud.ChatEntry) gifts.get(index)).title.substring(0, 14) + "..." : ((app.hud.ChatEntry) gifts.get(index)).title;
                // Each button receives the whole gift list together with its own index in it.
                ListItemButton button = new ListItemButton(dialog, title, dialog.transparentTexture, app.assets.Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.c, gifts, index);
                button.setOverlay(new com.badlogic.gdx.f.a.b.h(dialog.cellTexture));
                // The button sits 10 units right of and above the cell texture's q and r values.
                button.setPosition(dialog.cellTexture.q + 10, dialog.cellTexture.r + 10);
                if (button.label != null) {
                    button.label.setAlignment(1, 1);
                }

                button.mode = 1;
                Image icon = new Image(app.assets.Assets.getInstance().atlas.findRegion("chiangang"));
                icon.touchable = com.badlogic.gdx.f.a.a_2.b;
                icon.setWidth(button.width);
                button.addActor(icon);
                dialog.items.add(button);
            }

            // The buttons are added in gift-list order, one table row each.
            for (int index = 0; index < dialog.items.size(); ++index) {
                table.add(dialog.items.get(index));
                table.row();
            }

            // An empty list leaves the title label as it was; otherwise the label shows the first
            // entry's content after a newline.
            if (gifts.size() > 0) {
                dialog.titleLabel.setText("\n" + ((app.hud.ChatEntry) gifts.get(0)).content);
            }

            // The new scroll list has a fixed size of 180 by 258 at (15, 82) inside the dialog.
            dialog.scrollPane = new ScrollList(table);
            dialog.scrollPane.setScrollEnabled(true, false);
            dialog.scrollPane.setSize(180, 258);
            dialog.scrollPane.setPosition(15, 82);
            dialog.addActor(dialog.scrollPane);
            owner.game.table.eventPanel.showLater();
        }
    }
}
