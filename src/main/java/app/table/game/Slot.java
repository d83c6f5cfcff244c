package app.table.game;

/**
 * A piece drawn at the layout origin plus its own offset, starting with the layout's trangRegion.
 */
final class Slot {

	final SlotLayout panel;
	com.badlogic.gdx.graphics.g2d.aj region;

	public Slot(SlotLayout panel) {

		this.panel = panel;
		// trangRegion must be loaded in SlotLayout before any Slot is created.
		region = panel.trangRegion;
	}

	float offsetX, offsetY;

	public final void setOffset(float ox, float oy) {
		this.offsetX = ox;
		this.offsetY = oy;
	}

	public final void draw(com.badlogic.gdx.graphics.g2d.d batch) {
		// Reads the origin at draw time, so changing posX or posY moves every slot together.
		batch.a(region, panel.posX + offsetX, panel.posY + offsetY);
	}
}
