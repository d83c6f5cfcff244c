/*
 * Shows the dealer bar, then runs two actions through b_2.b. The second moves toward targetX and
 * targetY over 0.5f, reading them at run time.
 */
package app.game.table2;

final class ShowDealerRunnable implements Runnable
{
	 final GameTableScreen table;

	ShowDealerRunnable(GameTableScreen gameTable) {
		table = gameTable;
	}

	@Override
	public void run() {
		table.dealer.a_(true);
		c.a.a.bc k1 = c.a.a.b_2.b(0.5f, 0.5f, 0.5f, null);
		c.a.a.ak k2 = c.a.a.b_2.a(table.targetX, table.targetY, 0.5f, null);
		table.dealer.a(c.a.a.b_2.b(k1, k2));
	}

}
