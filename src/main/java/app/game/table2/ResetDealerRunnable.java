/*
 * Last step of HideDealerRunnable's sequence; it sets the table's dealer bar to a_(false) through
 * the outer runnable.
 */
package app.game.table2;

final class ResetDealerRunnable implements Runnable
{
	final HideDealerRunnable outer;

	ResetDealerRunnable(HideDealerRunnable hideDealerRunnable) {
		outer = hideDealerRunnable;
	}

	@Override
	public void run() {
		outer.table.dealer.a_(false);
	}

}
