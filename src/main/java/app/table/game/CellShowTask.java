package app.table.game;

/**
 * Holds one row and column and calls collectLosingBets with them when run.
 */
final class CellShowTask implements Runnable {
	final GameTable	screen;
	final int		cellRow;
	final int		cellColumn;

	CellShowTask(GameTable screen, int cellRow, int cellColumn) {
		this.screen = screen;
		this.cellRow = cellRow;
		this.cellColumn = cellColumn;
	}

	@Override
	public final void run() {
		GameTable.collectLosingBets(screen, cellRow, cellColumn);
	}
}
