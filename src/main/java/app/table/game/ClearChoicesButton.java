/*
 * Card that, when clicked, moves the selector onto itself and clears the four amount cards'
 * selected flags. It then sets the table's bet amount to the wallet's whole gold value instead of
 * a card value.
 */
package app.table.game;

import app.game.table.GameState;

final class ClearChoicesButton extends ValueCard {
	final ChoiceSelectorPanel panel;

	ClearChoicesButton(ChoiceSelectorPanel panel, com.badlogic.gdx.graphics.g2d.aj textureRegion) {
		super(textureRegion);
		this.panel = panel;
	}

	@Override
	public final void onClick() {
		GameState.getInstance().updateEventPanel();

		panel.alignToChoice(panel.clearAllButton);

		panel.firstChoice.selected = false;
		panel.secondChoice.selected = false;
		panel.thirdChoice.selected = false;
		panel.fourthChoice.selected = false;
		panel.clearAllButton.selected = true;
		panel.screen.betAmount = GameState.getInstance().wallet.gold;
	}
}
