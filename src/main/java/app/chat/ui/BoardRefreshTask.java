/*
 * Runnable that sets a card's final scale and position and refreshes the chat panel through
 * GameState. When the card is the last of its row's selection, it also updates every seat whose
 * board is this row. On a CardTable those seats hide their backdrop and round label. On other
 * tables they run onPhase with the selection size and show both.
 */
package app.chat.ui;

import app.game.table.GameState;
import app.game.table2.CardTable;

final class BoardRefreshTask implements Runnable {
    final ItemRow screen;
    final CardActor card;
    final float scale;
    final float posX;
    final float posY;
    final boolean forward;
    final int index;
    final boolean isLast;

    BoardRefreshTask(ItemRow screen1, CardActor card1, float scale1, float posX1, float posY1, boolean forward1, int index1, boolean isLast1) {
        screen = screen1;
        card = card1;
        scale = scale1;
        posX = posX1;
        posY = posY1;
        forward = forward1;
        index = index1;
        isLast = isLast1;
    }

    public final void run() {
        card.setScale(scale);
        card.setPosition(posX, posY);
        GameState.getInstance().updateChatPanel();
        // Both conditions must hold. With three selected cards, only index 2 with isLast true
        // reaches the seat loop.
        if (index == this.screen.selected.size() - 1 && isLast) {
            int i = 0;
            while (i < screen.parent.table.activeMenu.seatCount) {
                // Seats are matched by reference, so only seats holding this exact row are
                // touched.
                if (this.screen.parent.table.activeMenu.seats[i].board == screen)
                    if (!(screen.parent.table.activeMenu instanceof CardTable)) {
                        screen.parent.table.activeMenu.seats[i].onPhase(this.screen.selected.size());
                        screen.parent.table.activeMenu.seats[i].backdrop.setVisible(true);
                        screen.parent.table.activeMenu.seats[i].roundLabel.setVisible(true);
                    } else {
                        screen.parent.table.activeMenu.seats[i].backdrop.setVisible(false);
                        screen.parent.table.activeMenu.seats[i].roundLabel.setVisible(false);
                    }
                i++;
            }
        }
    }
}
