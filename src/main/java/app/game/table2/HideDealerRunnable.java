/*
 * Calls m() on the table's dealer bar, then gives it a sequence: a 0.2f step followed by
 * ResetDealerRunnable.
 */
package app.game.table2;

final class HideDealerRunnable implements Runnable
{
	final GameTableScreen table;

	HideDealerRunnable(GameTableScreen gameTable) {
		table = gameTable;

	}

	@Override
	public void run() {
		c.a.a.bc k2 = c.a.a.b_2.b(0f, 0f, 0.2f, null);
		c.a.a.bb k1 = c.a.a.b_2.a(new ResetDealerRunnable(this));
		this.table.dealer.m();
		this.table.dealer.a(c.a.a.b_2.a(k2, k1));
	}

}
