/*
 * Lays out four bet-amount cards, plus a fifth card that bets the whole gold balance, with a
 * spinning background that marks the chosen card. Each card's onClick calls back into
 * alignToChoice and writes the table's betAmount. The selection state those buttons share
 * therefore lives on this panel's fields.
 */
package app.table.game;

import app.assets.Assets;
import ui.scene.Actions;
import ui.scene.ActorGroup;
import ui.scene.Image;

public final class ChoiceSelectorPanel extends ActorGroup {
	public ValueCard firstChoice;
	public ValueCard secondChoice;
	public ValueCard thirdChoice;
	public ValueCard fourthChoice;
	public ValueCard clearAllButton;
	Image selectorBackground;
	GameTable screen;

	public ChoiceSelectorPanel(GameTable screen) {

		this.screen = screen;

		selectorBackground = new Image(Assets.getInstance().atlas.a("muccuocxoay"));
		selectorBackground.setSize(selectorBackground.width * 1.2f, selectorBackground.height * 1.2f);
		selectorBackground.setPosition(-5, -5.5f);
		addActor(selectorBackground);
		// The origin is centred after the 1.2 resize, so the endless full turn over a duration of
		// 2 spins the enlarged ring about its own middle.
		selectorBackground.centerOrigin();
		selectorBackground.addAction(Actions.forever(Actions.rotateBy(360f, 2)));

		firstChoice = new FirstChoiceButton(this, Assets.getInstance().atlas.a("muccuoc1"));
		firstChoice.setPosition(0, 0);
		addActor(firstChoice);

		secondChoice = new SecondChoiceButton(this, Assets.getInstance().atlas.a("muccuoc2"));
		// Cards sit 33 units apart, each placed from the previous card's x and width, so they must
		// be created and positioned in this order.
		secondChoice.setPosition(firstChoice.x + firstChoice.width + 33, 0);
		addActor(secondChoice);

		thirdChoice = new ThirdChoiceButton(this, Assets.getInstance().atlas.a("muccuoc3"));
		thirdChoice.setPosition(secondChoice.x + secondChoice.width + 33, 0);
		addActor(thirdChoice);

		fourthChoice = new FourthChoiceButton(this, Assets.getInstance().atlas.a("muccuoc4"));
		fourthChoice.setPosition(thirdChoice.x + thirdChoice.width + 33, 0);
		addActor(fourthChoice);

		clearAllButton = new ClearChoicesButton(this, Assets.getInstance().atlas.a("btnTatTay"));
		clearAllButton.label.setVisible(false);
		// The last card is placed 20 units after the fourth and 1 unit lower, and its label is
		// hidden.
		clearAllButton.setPosition(fourthChoice.x + fourthChoice.width + 20, -1);
		addActor(clearAllButton);

		setSize(firstChoice.width * 5 + 20, firstChoice.height);
	}

	/**
	 * Centres the background on the card's aligned point by subtracting half the background's
	 * size. For example, a 120-wide background with getAlignedX(1) of 200 gets an x of 140.
	 */
	public final void alignToChoice(ValueCard choice) {
		selectorBackground.setPosition(choice.getAlignedX(1) - selectorBackground.width / 2, choice.getAlignedY(1) - selectorBackground.height / 2);
	}
}
