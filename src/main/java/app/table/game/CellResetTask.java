package app.table.game;

/**
 * Holds one row and column and calls returnWinningBets with them when run.
 */
final class CellResetTask implements Runnable {
	final GameTable	screen;
	final int		cellRow;
	final int		cellColumn;

	CellResetTask(GameTable screen, int cellRow, int cellColumn) {
		this.screen = screen;
		this.cellRow = cellRow;
		this.cellColumn = cellColumn;
	}

	@Override
	public final void run() {
		GameTable.returnWinningBets(screen, cellRow, cellColumn);
	}
}
