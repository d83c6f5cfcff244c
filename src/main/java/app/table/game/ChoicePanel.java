/*
 * Shows the "Moi_choi" atlas image as one group sized to that image, and attaches a listener that
 * plays a short scale pulse on each click.
 */
package app.table.game;

import app.assets.Assets;
import ui.scene.actors.ActorGroup;
import ui.scene.actors.Image;

public final class ChoicePanel extends ActorGroup {
	        public Image sprite;

	/**
	 * Read in pairs with yPositions at the same index; both arrays hold nine entries.
	 */
	public static final float[] xPositions = new float[] { 25, 25, 95, 270, 440, 600, 790, 850, 850 };
	public static final float[] yPositions = new float[] { 110, 250, 380, 420, 420, 420, 380, 250, 110, };


	private com.badlogic.gdx.math.aj center;
	public ChoicePanel()
	{
		sprite=new Image(Assets.getInstance().atlas.a("Moi_choi"));
		addActor(sprite);
		setSize(sprite.width, sprite.height);
		// centerOrigin runs after setSize, so center is taken from the group's final size.
		centerOrigin();
		center=new com.badlogic.gdx.math.aj(originX,originY);
		addListener(new ChoicePanelListener(this));
	}
	
}
