/*
 * Builds the result history board: a background table image, 32 hidden cell images laid out in a
 * grid, and four labels in a 44-unit-wide column on the left. The panel takes the background's
 * size. Its public cells and labels are left for other code to show and fill.
 */
package app.table.game;

import app.assets.Assets;
import ui.scene.ActorGroup;
import ui.scene.Image;
import ui.scene.Label;

public final class ResultHistoryPanel extends ActorGroup {
	public Image[]	cells;
	Image		historyTable = new Image(Assets.getInstance().atlas.a("banglichsu"));
	public Label	zeroCountLabel;
	public Label	bigZeroLabel;
	public Label	evenLabel;
	public Label	oddLabel;

	public ResultHistoryPanel() {

		addActor(historyTable);
		setSize(historyTable.width, historyTable.height);

		cells = new Image[32];

		// four rows of eight result cells
		for (int i = 0; i < 32; i++) {
			cells[i] = new Image(Assets.getInstance().cellTexture);
			addActor(cells[i]);
			// Every cell starts hidden and shares the same texture.
			cells[i].setVisible(false);

			if (i < 8)
				cells[i].setPosition((i * 29) + 53, 92);

			if (i < 16 && i >= 8)
				cells[i].setPosition(((i - 8) * 29) + 53, 65);

			if (i < 24 && i >= 16)
				cells[i].setPosition(((i - 16) * 29) + 53, 36);

			if (i < 32 && i >= 24)
				cells[i].setPosition(((i - 24) * 29) + 53, 8);
		}

		// The left-column labels sit at y 85, 65, 35 and 15, each centred in a 44-wide box.
		bigZeroLabel = new Label("0", Assets.getInstance().labelStyle);
		addActor(bigZeroLabel);
		bigZeroLabel.setPosition(0, 85);
		bigZeroLabel.setWidth(44);
		bigZeroLabel.setAlignment(1, 1);
		bigZeroLabel.setColor(com.badlogic.gdx.graphics.b_2.c);

		evenLabel = new Label("Ch\u1eb5n", Assets.getInstance().labelStyle);
		addActor(evenLabel);
		evenLabel.setColor(com.badlogic.gdx.graphics.b_2.c);
		evenLabel.setWidth(44);
		evenLabel.setAlignment(1, 1);
		evenLabel.setPosition(0, 65);

		zeroCountLabel = new Label("0", Assets.getInstance().labelStyle);
		addActor(zeroCountLabel);
		zeroCountLabel.setWidth(44);
		zeroCountLabel.setAlignment(1, 1);
		zeroCountLabel.setPosition(0, 35);
		zeroCountLabel.setColor(com.badlogic.gdx.graphics.b_2.c);

		oddLabel = new Label("L\u1ebb", Assets.getInstance().labelStyle);
		addActor(oddLabel);
		oddLabel.setColor(com.badlogic.gdx.graphics.b_2.c);
		oddLabel.setWidth(44);
		oddLabel.setAlignment(1, 1);
		oddLabel.setPosition(0, 15);
	}
}
