/*
 * Lets the local player swap two cards between seat 0's three arranged rows by dragging. b
 * snapshots the rows, places seats[0].tableInfo over the pressed card with that card's index, and
 * stores the card in lastCard. d moves tableInfo with the pointer and flags each row card under
 * its point as highlighted. c swaps indices with the flagged card, refreshes the hand-type images
 * and the jar, and keeps the new rows only if they still hold 3, 5 and 5 cards; otherwise it puts
 * the snapshot back. Each handler acts only when the seat's userId equals GameState's wallet name,
 * and b must run first so the offsets and lastCard are set.
 */
package app.game.listener;

import app.game.table.GameState;
import app.game.table.PlayerSeat;
import app.game.table2.ArrangeScreen;
import app.util.CardUtils;
import app.chat.ui.CardActor;

import c.a.a.ae;
import c.a.a.ak;
import c.a.a.bb;
import c.a.a.v;

public final class CardSwapDragListener extends v {
    /**
     * dragStartY and dragStartX hold the offset from tableInfo's origin to the press point, so d
     * keeps the same grab point. Example: pressing at y=200 while tableInfo's ay is 180 stores 20,
     * and a later move to y=260 passes 240 to tableInfo.b.
     */
    public float dragStartY;
    public float dragStartX;
    /**
     * Set by each qualifying press in b and null until the first one. c does nothing while it is
     * null, and ReturnSelectedCardRunnable reads it when it runs.
     */
    public CardActor lastCard;
    CardActor card;
    ArrangeScreen table;
    PlayerSeat game;
    /**
     * These snapshots are taken in b and written back by c when the rows no longer hold 3, 5 and 5
     * cards. The top row mirrors spareBoards[2], the middle row spareBoards[1] and the bottom row
     * spareBoards[0].
     */
    int[] savedTopRow;
    int[] savedMidRow;
    int[] savedBottomRow;

    public CardSwapDragListener(PlayerSeat game, CardActor card, ArrangeScreen table) {
        int i = 0;
        this.card = card;
        this.table = table;
        this.game = game;
        this.savedTopRow = new int[5];
        this.savedMidRow = new int[5];
        // The bottom row holds three cards and the other two hold five, matching the counts c
        // checks.
        this.savedBottomRow = new int[3];

        // 52 marks an empty position
        for(int j = 0; j < 5; ++j) {
            this.savedTopRow[j] = 52;
            this.savedMidRow[j] = 52;
        }

        while(i < 3) {
            this.savedBottomRow[i] = 52;
            ++i;
        }

    }

    @Override
    public final void b(ae event, float x, float y, int pointer) {
        if (this.game.userId.equals(GameState.getInstance().wallet.name)) {
            // a_(true) is applied to every card in all rows before the guard below, so it happens
            // on any press by the local player, even one that starts no drag.
            for(int row = 0; row < this.table.seats[0].spareBoards.length; ++row) {
                for(int i = 0; i < this.table.seats[0].spareBoards[row].selected.size(); ++i) {
                    this.table.seats[0].spareBoards[row].getItem(i).a_(true);
                }
            }

            // A drag starts only on the first pointer, only once row 2 holds at least five cards,
            // and only while finishButton.av is set.
            if (this.table.seats[0].spareBoards[2].selected.size() >= 5 && this.table.finishButton.av && pointer <= 0) {
                // The snapshot copies indices rather than actors, so later setCardIndex calls on
                // those actors leave it unchanged; rows 2, 1 and 0 are read for 5, 5 and 3 items.
                for(int i = 0; i < 5; ++i) {
                    this.savedTopRow[i] = this.table.seats[0].spareBoards[2].getItem(i).cardIndex;
                }

                for(int i = 0; i < 5; ++i) {
                    this.savedMidRow[i] = this.table.seats[0].spareBoards[1].getItem(i).cardIndex;
                }

                for(int i = 0; i < 3; ++i) {
                    this.savedBottomRow[i] = this.table.seats[0].spareBoards[0].getItem(i).cardIndex;
                }

                this.table.seats[0].tableInfo.m();
                // tableInfo.b receives the card's ax/ay added to those of its as. d uses the same
                // sum when it hit-tests the row cards.
                this.table.seats[0].tableInfo.b(this.card.ax + this.card.as.ax, this.card.ay + this.card.as.ay);
                this.dragStartY = y - this.table.seats[0].tableInfo.ay;
                this.dragStartX = x - this.table.seats[0].tableInfo.ax;
                // tableInfo carries the dragged card's index, and c reads it back as the dragged
                // index when the card is dropped.
                this.table.seats[0].tableInfo.setCardIndex(this.card.cardIndex);
                this.table.seats[0].tableInfo.a_(true);
                this.lastCard = this.card;
                this.card.a_(false);
                super.b(event, x, y, pointer);
            }
        }

    }

    @Override
    public final void c(ae event, float x, float y, int pointer) {
        if (this.game.userId.equals(GameState.getInstance().wallet.name)) {
            super.c(event, x, y, pointer);
            // The drop checks row 0 for at least three cards rather than row 2 for five, and it
            // also needs a lastCard from an earlier press.
            if (pointer <= 0 && this.table.seats[0].spareBoards[0].selected.size() >= 3 && this.table.finishButton.av && this.lastCard != null) {
                this.lastCard.a_(true);
                if (this.table.seats[0].tableInfo != null) {
                    this.table.seats[0].tableInfo.a_(false);

                    // break exits only the scan of the current row; the loop over rows goes on, so
                    // highlighted cards in later rows are still examined.
                    for(int row = 0; row < this.table.seats[0].spareBoards.length; ++row) {
                        int i = 0;
                        while(i < this.table.seats[0].spareBoards[row].selected.size()) {
                            CardActor target = this.table.seats[0].spareBoards[row].getItem(i);
                            if (!target.highlighted) {
                                i++;
                                continue;
                            }

                            // swap the dragged card with the card it was dropped on
                            target.highlighted = false;
                            // Example: dropping index 10 onto index 30 leaves lastCard with 30,
                            // the target with 10 and tableInfo with 30, so tableInfo now shows the
                            // displaced card.
                            int targetIndex = target.cardIndex;
                            int draggedIndex = this.table.seats[0].tableInfo.cardIndex;
                            this.lastCard.setCardIndex(targetIndex);
                            target.setCardIndex(draggedIndex);
                            this.table.seats[0].tableInfo.setCardIndex(targetIndex);
                            GameState.getInstance().updateChatPanel();
                            this.table.seats[0].tableInfo.m();
                            this.table.seats[0].tableInfo.a_(true);
                            this.lastCard.a_(false);
                            // tableInfo is given a sequence: the action built from lastCard's
                            // summed coordinates and 0.15F, then ReturnSelectedCardRunnable, which
                            // applies a_(false) to tableInfo and a_(true) to lastCard.
                            ak moveBack = c.a.a.b_2.a(this.lastCard.ax + this.lastCard.as.ax, this.lastCard.ay + this.lastCard.as.ay, 0.15F, null);
                            bb onDone = c.a.a.b_2.a(new ReturnSelectedCardRunnable(this));
                            this.table.seats[0].tableInfo.a(c.a.a.b_2.a(moveBack, onDone));
                            // Image slots 1, 2 and 3 show the hand types of rows 2, 1 and 0.
                            // DealToThirdSlotRunnable and DealToSecondSlotRunnable use the same
                            // mapping.
                            this.table.showCardImage(0 + 1, CardUtils.getHandType(this.table.seats[0].spareBoards[0 + 2].getAllValues()));
                            this.table.showCardImage(0 + 2, CardUtils.getHandType(this.table.seats[0].spareBoards[1].getAllValues()));
                            this.table.showCardImage(0 + 3, CardUtils.getHandType(this.table.seats[0].spareBoards[0].getAllValues()));
                            // This is the same jar test as in ReplayButton. Keep the two in
                            // step.
                            if(!CardUtils.isStronger(this.table.seats[0].spareBoards[1].getAllValues(), this.table.seats[0].spareBoards[2].getAllValues())
                                    && !CardUtils.isStronger(this.table.seats[0].spareBoards[0].getAllValues(), this.table.seats[0].spareBoards[1].getAllValues())
                                    && !CardUtils.isStronger(this.table.seats[0].spareBoards[0].getAllValues(), this.table.seats[0].spareBoards[2].getAllValues())){
                                this.table.setJarVisible(false);
                            }else {
                                this.table.setJarVisible(true);
                            }
                            break;
                        }
                    }

                    if (this.table.seats[0].tableInfo != null) {
                        this.table.seats[0].tableInfo.highlighted = false;
                    }

                    if (this.lastCard != null) {
                        this.lastCard.highlighted = false;
                    }

                    // This runs whether or not any card was highlighted, so every drop disables
                    // the items of all three rows.
                    this.table.seats[0].spareBoards[0].setItemsEnabled(false);
                    this.table.seats[0].spareBoards[0 + 1].setItemsEnabled(false);
                    this.table.seats[0].spareBoards[0 + 2].setItemsEnabled(false);
                    // A swap only exchanges indices, so the counts normally stay 3, 5 and 5 and
                    // the current values are selected again. Any other count restores the snapshot
                    // taken in b.
                    if (this.table.seats[0].spareBoards[0].getAllValues().length == 3 && this.table.seats[0].spareBoards[0 + 1].getAllValues().length == 5 && this.table.seats[0].spareBoards[0 + 2].getAllValues().length == 5) {
                        this.table.seats[0].spareBoards[0].setSelected(this.table.seats[0].spareBoards[0].getAllValues());
                        this.table.seats[0].spareBoards[0 + 1].setSelected(this.table.seats[0].spareBoards[0 + 1].getAllValues());
                        this.table.seats[0].spareBoards[0 + 2].setSelected(this.table.seats[0].spareBoards[0 + 2].getAllValues());
                        if (this.table.seats[0].tableInfo != null) {
                            this.table.seats[0].tableInfo.a_(false);
                        }
                    } else {
                        this.table.seats[0].spareBoards[0].setSelected(this.savedBottomRow);
                        this.table.seats[0].spareBoards[0 + 1].setSelected(this.savedMidRow);
                        this.table.seats[0].spareBoards[0 + 2].setSelected(this.savedTopRow);
                        if (this.table.seats[0].tableInfo != null) {
                            this.table.seats[0].tableInfo.a_(false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void d(ae event, float x, float y, int pointer) {
        if (this.game.userId.equals(GameState.getInstance().wallet.name)) {
            super.d(event, x, y, pointer);
            if (pointer <= 0 && this.table.seats[0].spareBoards[0 + 2].selected.size() >= 5 && this.table.finishButton.av) {
                // Subtracting the stored offset keeps tableInfo at the point where it was grabbed.
                this.table.seats[0].tableInfo.b(x - this.dragStartX, y - this.dragStartY);

                for(int row = 0; row < this.table.seats[0].spareBoards.length; ++row) {
                    for(int i = 0; i < this.table.seats[0].spareBoards[row].selected.size(); ++i) {
                        CardActor target = this.table.seats[0].spareBoards[row].getItem(i);
                        // Each card's rectangle starts at its summed coordinates and is
                        // getCardWidth wide by getCardHeight high, with exclusive edges. A point
                        // inside several overlapping cards flags all of them.
                        float centerX = this.table.seats[0].tableInfo.i(1);
                        float centerY = this.table.seats[0].tableInfo.j(1);
                        float left = target.as.ax + target.ax;
                        float bottom = target.as.ay + target.ay;
                        if (centerX > left && centerX < left + CardActor.getCardWidth() && centerY > bottom && centerY < CardActor.getCardHeight() + bottom) {
                            target.highlighted = true;
                        } else {
                            target.highlighted = false;
                        }
                    }
                }
            }
        }
    }
}
