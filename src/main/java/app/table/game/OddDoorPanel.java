/*
 * Base for the odd-door betting tile: a scaled door image, a hidden spinning highlight and two
 * amount labels, all sized from the door. Subclasses supply onDoorTapped, which OddDoorListener
 * calls on a click. setHighlighted and resetAmounts are the outside controls for the highlight and
 * for the two stored amounts.
 */
package app.table.game;

import app.assets.Assets;
import ui.scene.Actions;
import ui.scene.ActorGroup;
import ui.scene.Image;
import ui.scene.Label;

public abstract class OddDoorPanel extends ActorGroup {
	Label topAmountLabel;
	Label bottomAmountLabel;
	long topAmount;
	long bottomAmount;

	/**
	 * Field initializers run before the constructor body, so both regions are loaded by the time
	 * oddDoor is built and the listener swaps between them.
	 */
	com.badlogic.gdx.graphics.g2d.aj	oddDoorTexture = Assets.getInstance().atlas.a("cuale");
	com.badlogic.gdx.graphics.g2d.aj	oddDoorPressedTexture = Assets.getInstance().atlas.a("cuale2");
	Image								oddDoor;
	Image								highlight;

	public OddDoorPanel() {

		oddDoor = new Image(oddDoorTexture);
		oddDoor.setSize(oddDoor.width * 1.2f, oddDoor.height * 1.2f);
		addActor(oddDoor);
		// The panel size is taken from the door after its 1.2 scaling, and the highlight and
		// labels below read width, height and aligned points, so this line must come first.
		setSize(oddDoor.width, oddDoor.height);

		highlight = new Image(Assets.getInstance().atlas.a("winxocdia"));
		highlight.centerOrigin();
		highlight.color.L = .7f;
		highlight.setAlignedPosition(getAlignedX(1), getAlignedY(1), 1);
		highlight.addAction(Actions.forever(Actions.rotateBy(360f, 2)));
		highlight.setVisible(false);
		addActor(highlight);

		// This initial text is replaced by 0 when resetAmounts runs at the end of the constructor.
		topAmountLabel = new Label("100K", Assets.getInstance().smallFont);
		topAmountLabel.setColor(com.badlogic.gdx.graphics.b_2.c);
		topAmountLabel.setWidth(width);
		// The top label sits with its top edge 2 units under the panel's top edge; the bottom
		// label sits 4 units above the bottom.
		topAmountLabel.setPosition(0, height - topAmountLabel.height - 2);
		topAmountLabel.setAlignment(1, 1);
		addActor(topAmountLabel);

		bottomAmountLabel = new Label("100K", Assets.getInstance().smallFont);
		bottomAmountLabel.setColor(com.badlogic.gdx.graphics.b_2.g);
		bottomAmountLabel.setWidth(width);
		bottomAmountLabel.setPosition(0, 4);
		bottomAmountLabel.setAlignment(1, 1);
		addActor(bottomAmountLabel);

		resetAmounts();

		addListener(new OddDoorListener(this));
	}

	public abstract void onDoorTapped();

	public final void setHighlighted(boolean highlighted) {
		highlight.setVisible(highlighted);
	}

	/**
	 * Zeroes both amounts and writes each one back as text, so both labels read 0.
	 */
	public final void resetAmounts() {
		topAmount = 0;
		topAmountLabel.setText(topAmount + "");

		bottomAmount = 0;
		bottomAmountLabel.setText(bottomAmount + "");
	}
}
