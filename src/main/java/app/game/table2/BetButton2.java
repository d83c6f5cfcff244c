package app.game.table2;

import app.chat.ui.ToggleButton;

final class BetButton2 extends ToggleButton
{
	final GameTableScreen table;

	BetButton2(GameTableScreen gameTable, String string, com.badlogic.gdx.graphics.g2d.aj atlas,
			com.badlogic.gdx.graphics.g2d.e bitmapFont, com.badlogic.gdx.graphics.b_2 white) {
		super(string, atlas, bitmapFont, white);
		table = gameTable;

	}

	@Override
	public void onTap() {
		// Fills the table with a fixed sample layout of cards
		table.game.tradePanel.showLater();
		int[] listSelectLower = { 1 };
		int[] listCard = { 0, 3, 4, 5, 11, 12 };
		int[] listUpperCard = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 };
		int[] listPlayCard = { 0, 11, 12 };
		int[] listSelectUpper = { 25 };
		// Indexes seats 0 to 3, so it needs the four seats from createSeats. Card counts come
		// out as 12, 11, 10 and 9.
		for (int i = 0; i < 4; i++) {
			table.seats[i].board.setSelected(listUpperCard);
			table.seats[i].onPhase(12 - i);
			table.seats[i].roundLabel.a_(true);
		}
		table.topRow.setSelected(listUpperCard);
		table.bottomRow.setSelected(listUpperCard);
		// A non-empty cardIds matches the state in which setTurn offers pass.
		table.cardIds = listPlayCard;
		table.betButton.a_(false);
		table.startButton.a_(false);
		table.playButton.a_(true);
		table.passButton.a_(true);

	}

}
