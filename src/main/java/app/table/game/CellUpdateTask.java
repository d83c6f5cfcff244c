package app.table.game;

/**
 * Holds one row and column and calls payWinningBets with them when run.
 */
final class CellUpdateTask implements Runnable {
	final GameTable	screen;
	final int		cellRow;
	final int		cellColumn;

	CellUpdateTask(GameTable screen, int cellRow, int cellColumn) {
		this.screen = screen;
		this.cellRow = cellRow;
		this.cellColumn = cellColumn;
	}

	@Override
	public final void run() {
		GameTable.payWinningBets(screen, cellRow, cellColumn);
	}
}
