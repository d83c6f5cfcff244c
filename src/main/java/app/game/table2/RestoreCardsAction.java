/*
 * Writes three saved hands back into seat 0's rows and returns true: firstHand goes to row 2,
 * secondHand to row 1 and thirdHand to row 0. This matches the top, middle and bottom snapshot
 * order in CardSwapDragListener.
 */
package app.game.table2;

final class RestoreCardsAction extends c.a.a.a_2 {
    final ArrangeScreen table;
    final int[] firstHand;
    final int[] secondHand;
    final int[] thirdHand;

    RestoreCardsAction(ArrangeScreen table, int[] firstHand, int[] secondHand, int[] thirdHand) {
        super();
        this.table = table;
        this.firstHand = firstHand;
        this.secondHand = secondHand;
        this.thirdHand = thirdHand;
    }

    @Override
    public final boolean a(float delta) {
        table.seats[0].spareBoards[2].setSelected(firstHand);
        table.seats[0].spareBoards[1].setSelected(secondHand);
        table.seats[0].spareBoards[0].setSelected(thirdHand);
        return true;
    }
}
