/*
 * Builds a tappable score frame for one of four game levels: an enlarged cuanho image sets the
 * panel size, then a column of four chips and a level ratio label are laid over it. A hidden
 * spinning win banner and the score and bonus labels follow, all positioned from that size. score
 * and bonus live in fields and are mirrored into their labels by every add, set and reset method.
 * Clicks reach the subclass through onFinish via ScorePanelListener, which also swaps the frame
 * image while it is pressed.
 */
package app.table.game;

import app.assets.Assets;
import app.game.table.GameState;
import ui.scene.actors.ActorActions;
import ui.scene.actors.ActorGroup;
import ui.scene.actors.Image;
import ui.scene.actors.Label;

public abstract class ScorePanel extends ActorGroup {

	/**
	 * Running totals; each change rewrites the matching label, so the fields and the labels stay
	 * in step.
	 */
	private long score, bonus;
	/**
	 * Normal and pressed images; ScorePanelListener swaps cuanhoImage between them on touch down
	 * and touch up.
	 */
	com.badlogic.gdx.graphics.g2d.aj cuanhoRegion, cuanho2Region;
	Image cuanhoImage, winBanner;
	Label levelLabel, scoreLabel, bonusLabel;

	/**
	 * Called by ScorePanelListener on each click; subclasses supply the action.
	 */
	public abstract void onFinish();

	public ScorePanel(int gameLevel) {
		super();

		// Levels 1 to 4 build the same frame and differ only in chip images and level text; any
		// other value adds none of these actors, leaves cuanhoImage and levelLabel null, and sets
		// no size here.
		switch (gameLevel) {
		case 1:
			cuanhoRegion = Assets.getInstance().atlas.a("cuanho");
			cuanho2Region = Assets.getInstance().atlas.a("cuanho2");
			cuanhoImage = new Image(cuanhoRegion);
			// The image is enlarged by 1.2 before the panel takes its size, so every later layout
			// uses the enlarged size.
			cuanhoImage.setSize(cuanhoImage.width * 1.2f, cuanhoImage.height * 1.2f);
			addActor(cuanhoImage);
			setSize(cuanhoImage.width, cuanhoImage.height);
			Image chip1 = new Image(Assets.getInstance().chipRegion);
			// The first chip is scaled to 0.7 and the others copy its size, each sitting 1 unit
			// above the one below, so a chip 40 high becomes 28 and the four chips start at y 15,
			// 44, 73 and 102.
			chip1.setSize(chip1.width * 0.7f, chip1.height * 0.7f);
			chip1.setPosition(10, 15);

			addActor(chip1);
			Image chip2 = new Image(Assets.getInstance().chipRegion);
			chip2.setSize(chip1.width, chip1.height);
			chip2.setPosition(chip1.x, chip1.y + chip1.height + 1);

			addActor(chip2);
			Image chip3 = new Image(Assets.getInstance().chipRegion);
			chip3.setSize(chip1.width, chip1.height);
			chip3.setPosition(chip1.x, chip2.y + chip2.height + 1);
			addActor(chip3);
			Image chip4 = new Image(Assets.getInstance().chipRegion);
			chip4.setSize(chip1.width, chip1.height);
			chip4.setPosition(chip1.x, chip3.y + chip3.height + 1);
			addActor(chip4);
			// Sized to the whole panel so the text is aligned over the image; levels 1 and 2 show
			// 1:10.
			levelLabel = new Label("1:10", Assets.getInstance().amountFont);
			levelLabel.setColor(com.badlogic.gdx.graphics.b_2.s);
			levelLabel.setSize(width, height);
			levelLabel.setAlignment(1, 1);
			addActor(levelLabel);

			break;
		case 2:
			cuanhoRegion = Assets.getInstance().atlas.a("cuanho");
			cuanho2Region = Assets.getInstance().atlas.a("cuanho2");
			cuanhoImage = new Image(cuanhoRegion);
			cuanhoImage.setSize(cuanhoImage.width * 1.2f, cuanhoImage.height * 1.2f);
			addActor(cuanhoImage);
			setSize(cuanhoImage.width, cuanhoImage.height);
			// Same stack as level 1, but all four chips use altChipRegion.
			Image altChip1 = new Image(Assets.getInstance().altChipRegion);
			altChip1.setSize(altChip1.width * 0.7f, altChip1.height * 0.7f);
			altChip1.setPosition(10, 15);

			addActor(altChip1);
			Image altChip2 = new Image(Assets.getInstance().altChipRegion);
			altChip2.setSize(altChip1.width, altChip1.height);
			altChip2.setPosition(altChip1.x, altChip1.y + altChip1.height + 1);

			addActor(altChip2);
			Image altChip3 = new Image(Assets.getInstance().altChipRegion);
			altChip3.setSize(altChip1.width, altChip1.height);
			altChip3.setPosition(altChip2.x, altChip2.y + altChip2.height + 1);
			addActor(altChip3);
			Image altChip4 = new Image(Assets.getInstance().altChipRegion);
			altChip4.setSize(altChip1.width, altChip1.height);
			altChip4.setPosition(altChip2.x, altChip3.y + altChip3.height + 1);
			addActor(altChip4);
			levelLabel = new Label("1:10", Assets.getInstance().amountFont);
			levelLabel.setColor(com.badlogic.gdx.graphics.b_2.s);
			levelLabel.setSize(width, height);
			levelLabel.setAlignment(1, 1);
			addActor(levelLabel);

			break;
		case 3:
			cuanhoRegion = Assets.getInstance().atlas.a("cuanho");
			cuanho2Region = Assets.getInstance().atlas.a("cuanho2");
			cuanhoImage = new Image(cuanhoRegion);
			cuanhoImage.setSize(cuanhoImage.width * 1.2f, cuanhoImage.height * 1.2f);
			addActor(cuanhoImage);
			setSize(cuanhoImage.width, cuanhoImage.height);
			// Bottom chip from altChipRegion and the three above from chipRegion; the label shows
			// 1:3.
			Image altChip13 = new Image(Assets.getInstance().altChipRegion);
			altChip13.setSize(altChip13.width * 0.7f, altChip13.height * 0.7f);
			altChip13.setPosition(10, 15);

			addActor(altChip13);
			Image chip32 = new Image(Assets.getInstance().chipRegion);
			chip32.setSize(altChip13.width, altChip13.height);
			chip32.setPosition(altChip13.x, altChip13.y + altChip13.height + 1);

			addActor(chip32);
			Image chip33 = new Image(Assets.getInstance().chipRegion);
			chip33.setSize(altChip13.width, altChip13.height);
			chip33.setPosition(altChip13.x, chip32.y + chip32.height + 1);
			addActor(chip33);
			Image chip44 = new Image(Assets.getInstance().chipRegion);
			chip44.setSize(altChip13.width, altChip13.height);
			chip44.setPosition(altChip13.x, chip33.y + chip33.height + 1);
			addActor(chip44);
			levelLabel = new Label("1:3", Assets.getInstance().amountFont);
			levelLabel.setColor(com.badlogic.gdx.graphics.b_2.s);
			levelLabel.setSize(width, height);
			levelLabel.setAlignment(1, 1);
			addActor(levelLabel);

			break;
		case 4:
			cuanhoRegion = Assets.getInstance().atlas.a("cuanho");
			cuanho2Region = Assets.getInstance().atlas.a("cuanho2");
			cuanhoImage = new Image(cuanhoRegion);
			cuanhoImage.setSize(cuanhoImage.width * 1.2f, cuanhoImage.height * 1.2f);
			addActor(cuanhoImage);
			setSize(cuanhoImage.width, cuanhoImage.height);
			// Mirror of level 3: bottom chip from chipRegion and the three above from
			// altChipRegion.
			Image chip131 = new Image(Assets.getInstance().chipRegion);
			chip131.setSize(chip131.width * 0.7f, chip131.height * 0.7f);
			chip131.setPosition(10, 15);

			addActor(chip131);
			Image altChip314 = new Image(Assets.getInstance().altChipRegion);
			altChip314.setSize(chip131.width, chip131.height);
			altChip314.setPosition(chip131.x, chip131.y + chip131.height + 1);

			addActor(altChip314);
			Image altChip330 = new Image(Assets.getInstance().altChipRegion);
			altChip330.setSize(chip131.width, chip131.height);
			altChip330.setPosition(chip131.x, altChip314.y + altChip314.height + 1);
			addActor(altChip330);
			Image altChip40 = new Image(Assets.getInstance().altChipRegion);
			altChip40.setSize(chip131.width, chip131.height);
			altChip40.setPosition(chip131.x, altChip330.y + altChip330.height + 1);
			addActor(altChip40);
			levelLabel = new Label("1:3", Assets.getInstance().amountFont);
			levelLabel.setColor(com.badlogic.gdx.graphics.b_2.s);
			levelLabel.setSize(width, height);
			levelLabel.setAlignment(1, 1);
			addActor(levelLabel);
			break;
		}

		// Built after the switch because its position comes from the panel size set there.
		winBanner = new Image(Assets.getInstance().atlas.a("winxocdia"));
		winBanner.setSize(winBanner.width * 0.8f, winBanner.height * 0.8f);
		winBanner.centerOrigin();
		winBanner.color.L = 0.7f;
		winBanner.setAlignedPosition(getAlignedX(1), getAlignedY(1), 1);
		// Turns a full circle every 2 seconds, endlessly, but stays hidden until
		// setBannerVisible(true).
		winBanner.addAction(ActorActions.forever(ActorActions.rotateBy(360, 2f)));
		winBanner.setVisible(false);
		addActor(winBanner);

		scoreLabel = new Label("100K", Assets.getInstance().amountFont);
		scoreLabel.setColor(com.badlogic.gdx.graphics.b_2.c);
		scoreLabel.setWidth(width);

		// Pinned to the top edge: y is the panel height minus the label height, while bonusLabel
		// sits 2 units above the bottom.
		scoreLabel.setPosition(0, height - scoreLabel.height);

		scoreLabel.setAlignment(1, 1);
		addActor(scoreLabel);

		bonusLabel = new Label("100K", Assets.getInstance().amountFont);
		bonusLabel.setColor(com.badlogic.gdx.graphics.b_2.g);
		bonusLabel.setWidth(width);

		bonusLabel.setPosition(0, 2);

		bonusLabel.setAlignment(1, 1);
		addActor(bonusLabel);

		// Replaces the 100K placeholder text on both labels, so it has to run after both labels
		// are created.
		resetScore();

		addListener(new ScorePanelListener(this));
	}

	/**
	 * Adds to the score
	 */
	public final void addScore(long value) {
		// Accumulates, so a negative value lowers the score.
		score += value;
		scoreLabel.setText("" + GameState.formatCompactNumber(score));
	}

	/**
	 * Shows or hides the rotating win banner
	 */
	public final void setBannerVisible(boolean state) {
		winBanner.setVisible(state);
	}

	/**
	 * Resets score and bonus to zero
	 */
	public final void resetScore() {
		score = 0;
		// Zero is written as plain text, without formatCompactNumber.
		scoreLabel.setText("" + score);
		bonus = 0;
		bonusLabel.setText("" + bonus);
	}

	/**
	 * Add to bonus
	 */
	public final void addBonus(long value) {
		bonus += value;
		bonusLabel.setText("" + GameState.formatCompactNumber(bonus));
	}

	public final void setScore(long value) {
		// Overwrites the total rather than adding to it as addScore does.
		score = value;
		scoreLabel.setText("" + GameState.formatCompactNumber(score));
	}

	public final void setBonus(long value) {
		bonus = value;
		bonusLabel.setText("" + GameState.formatCompactNumber(bonus));
	}

}
