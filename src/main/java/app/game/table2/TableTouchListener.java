/*
 * Listener on the dealer bar. When seat 0 is finished and belongs to the wallet user, a tap sends
 * small command 1, clears report and skip, and stops the countdown, as ReportButton does.
 */
package app.game.table2;

import app.game.table.GameState;
import app.net.handler.PacketSender;

final class TableTouchListener extends c.a.a.o
{
	final GameTableScreen table;

	TableTouchListener(GameTableScreen gameTable) {
		this.table = gameTable;
	}

	@Override
	public void a(c.a.a.ae arg0, float arg1, float arg2) {
		super.a(arg0, arg1, arg2);
		if (table.seats[0].isFinished()) {
			if (table.seats[0].userId.equals(GameState.getInstance().wallet.name)) {
				PacketSender.sendSmallCommand(1);
				this.table.reportButton.a_(false);
				this.table.skipButton.a_(false);
				this.table.dealer.stop();
			}
		}
	}
}
