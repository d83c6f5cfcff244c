/*
 * Re-lays one row of seat 0 by posting one CardMoveRunnable per selected card, each carrying the
 * card actor, its current cardIndex and the target point. moveRowBack runs it in parallel with the
 * row's 0.2-second slide back to its anchor.
 */
package app.game.table2;

/**
 * Moves each card of a local row to its anchor through CardMoveRunnable. Row 0 uses anchors 0-2,
 * row 1 uses 3-7 and row 2 uses 8-12. flipped is always false, so targets come from sparkPoints
 * rather than dotPoints. A row index outside 0-2 sends every card to (0, 0).
 */
final class SlotRefresh implements Runnable {

        final ArrangeScreen screen;
        final int slotIndex;
        final boolean flipped;

        SlotRefresh(final ArrangeScreen screen, int index) {
            this.screen = screen;
            this.slotIndex = index;
            this.flipped = false;
        }

        public final void run() {
            // The bound is selected.size(), so the row must hold at least that many items for
            // getItem. An empty row posts nothing.
            for (int cardIndex = 0; cardIndex < this.screen.seats[0].spareBoards[this.slotIndex].selected.size(); ++cardIndex ) {
                float targetX;
                float targetY;
                if (this.flipped) {
                    switch (this.slotIndex) {
                        case 0:
                            targetX = this.screen.seats[0].dotPoints[cardIndex].d;
                            targetY = this.screen.seats[0].dotPoints[cardIndex].e;
                            break;
                        case 1:
                            targetX = this.screen.seats[0].dotPoints[cardIndex + 3].d;
                            targetY = this.screen.seats[0].dotPoints[cardIndex + 3].e;
                            break;
                        case 2:
                            targetX = this.screen.seats[0].dotPoints[cardIndex + 8].d;
                            targetY = this.screen.seats[0].dotPoints[cardIndex + 8].e;
                            break;
                        default:
                            targetY = 0.0F;
                            targetX = 0.0F;
                            break;
                    }
                } else {
                    switch (this.slotIndex) {
                        case 0:
                            // The row offset is added to the card position. For example, row 1
                            // card 2 takes sparkPoints[5] and row 2 card 0 takes sparkPoints[8].
                            targetX = this.screen.seats[0].sparkPoints[cardIndex].d;
                            targetY = this.screen.seats[0].sparkPoints[cardIndex].e;
                            break;
                        case 1:
                            targetX = this.screen.seats[0].sparkPoints[cardIndex + 3].d;
                            targetY = this.screen.seats[0].sparkPoints[cardIndex + 3].e;
                            break;
                        case 2:
                            targetX = this.screen.seats[0].sparkPoints[cardIndex + 8].d;
                            targetY = this.screen.seats[0].sparkPoints[cardIndex + 8].e;
                            break;
                        default:
                            targetY = 0.0F;
                            targetX = 0.0F;
                            break;
                    }
                }

                // cardIndex is read when run executes, not when the runnable was built, so it
                // reflects any sort applied earlier in the same frame.
                com.badlogic.gdx.h.a.a(new CardMoveRunnable(this.screen, this.screen.seats[0].spareBoards[this.slotIndex].getItem(cardIndex), this.screen.seats[0].spareBoards[this.slotIndex].getItem(cardIndex).cardIndex, targetX, targetY));
            }
        }
    }
