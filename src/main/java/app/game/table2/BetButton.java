package app.game.table2;

import app.chat.ui.ToggleButton;

/**
 * Lays out a fixed set of cards on every seat and on the table, then shows the play controls.
 */
final class BetButton extends ToggleButton {

	final RoundTable table;

	BetButton(final RoundTable table, final String label, final com.badlogic.gdx.graphics.g2d.aj texture,
			com.badlogic.gdx.graphics.g2d.e bg, com.badlogic.gdx.graphics.b_2 color) {
		super(label, texture, bg, color);
		this.table = table;
	}

	@Override
	public final void onTap() {
		// The initial {1} for setA is replaced immediately.
		this.table.game.tradePanel.showLater();
		int[] setA = { 1 };
		setA = new int[]{40,2,41,42,6,33,21,9,35,10,11,12,13};
		int[] set = new int[]{1,2,3,4,5,6,7,8,9,10,11,12,13};
		int[] setB = new int[]{16,30,31,19,20};
		int[] setC = new int[]{25};
		// All four seats get setA. The counts run from 12 down to 9, for seats 0 to 3.
		for (int i = 0; i < 4; i++) {
			table.seats[i].board.setSelected(setA);
			table.seats[i].onPhase(12 - i);
			table.seats[i].roundLabel.setVisible(true);
			table.seats[i].backdrop.setVisible(true);
			table.seats[i].setButtons(true, false, false, 0);
		}
		
		table.seats[0].board.setSelected(setA);
		table.topRow.setSelected(setC);
		table.bottomRow.setSelected(setB);
		
		// cardIds is set to the same array passed to bottomRow. Being non-empty, it lets
		// setTurn offer skip.
		table.cardIds = setB;
		
		this.table.betButton.setVisible(false);
		this.table.startButton.setVisible(false);
		
		// Both play controls are shown regardless of whose turn it is.
		this.table.playButton.setVisible(true);
		this.table.skipButton.setVisible(true);
	}
}
