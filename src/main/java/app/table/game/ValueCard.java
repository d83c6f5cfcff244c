/*
 * Shows an image enlarged by 1.2 with a centred value label over it; setValue updates both the
 * number and its text, and a click reaches the subclass's onClick through ValueCardListener.
 */
package app.table.game;

import app.assets.Assets;
import app.game.table.GameState;
import ui.scene.actors.ActorGroup;
import ui.scene.actors.Image;
import ui.scene.actors.Label;

public abstract class ValueCard extends ActorGroup {

	public boolean selected = false;

	public Image sprite;
	public Label label;
	/**
	 * Starts at 0, so the label first shows formatCompactNumber(0) until setValue is called.
	 */
	long value = 0;

	public abstract void onClick();

	public ValueCard(com.badlogic.gdx.graphics.g2d.aj region) {
		super();
		sprite = new Image(region);
		sprite.setSize(sprite.width * 1.2f, sprite.height * 1.2f);
		addActor(sprite);
		setSize(sprite.width, sprite.height);
		label = new Label("" + GameState.formatCompactNumber(value),
				Assets.getInstance().valueFont);
		label.setWidth(width);

		label.setHeight(height);

		label.setAlignment(1, 1);
		label.setColor(com.badlogic.gdx.graphics.b_2.b);
		label.setFontScale(0.7f);
		addActor(label);
		addListener(new ValueCardListener(this));

	}

	public final void setValue(long value) {
		this.value = value;
		label.setText("" + GameState.formatCompactNumber(value));
	}

}
