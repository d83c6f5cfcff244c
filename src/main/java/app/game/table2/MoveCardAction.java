/*
 * Each call of a adds the stored action to seat 0's row at index and returns true. A second call
 * adds the same action again.
 */
package app.game.table2;

final class MoveCardAction extends c.a.a.a_2 {
    final ArrangeScreen table;
    final int index;
    final c.a.a.a_2 action;

    MoveCardAction(ArrangeScreen table, int index, c.a.a.a_2 action) {
        super();
        this.table = table;
        this.index = index;
        this.action = action;
    }

    @Override
    public final boolean a(float delta) {
        this.table.seats[0].spareBoards[this.index].a(this.action);
        return true;
    }
}
