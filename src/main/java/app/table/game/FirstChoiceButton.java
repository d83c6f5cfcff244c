/*
 * Amount card that, when clicked, moves the selector onto itself and marks only itself selected
 * among the five cards. It then copies its value into the table's bet amount.
 */
package app.table.game;

import app.game.table.GameState;

final class FirstChoiceButton extends ValueCard {
	final ChoiceSelectorPanel panel;

	FirstChoiceButton(ChoiceSelectorPanel panel, com.badlogic.gdx.graphics.g2d.aj textureRegion) {
		super(textureRegion);
		this.panel = panel;
	}

	@Override
	public final void onClick() {
		GameState.getInstance().updateEventPanel();

		panel.alignToChoice(panel.firstChoice);
		panel.firstChoice.selected = true;
		panel.secondChoice.selected = false;
		panel.thirdChoice.selected = false;
		panel.fourthChoice.selected = false;
		panel.clearAllButton.selected = false;
		panel.screen.betAmount = panel.firstChoice.value;
	}
}
