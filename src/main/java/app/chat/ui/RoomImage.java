/*
 * Draws a room image from the atlas regions Room_Full and Room_shadow. The shadow is drawn at full
 * size at the actor position. The room is drawn offset by 7, 8, with a width that follows addCount
 * / maxCount.
 */
package app.chat.ui;

import app.assets.Assets;

public final class RoomImage extends c.a.a.ad {
	com.badlogic.gdx.graphics.g2d.aj roomTexture = Assets.getInstance().atlas.a("Room_Full");

	com.badlogic.gdx.graphics.g2d.aj shadowTexture = Assets.getInstance().atlas.a("Room_shadow");

	private com.badlogic.gdx.graphics.g2d.k roomAnimation = new com.badlogic.gdx.graphics.g2d.k(roomTexture, 10, 10, 0, 0);

	private com.badlogic.gdx.graphics.g2d.k shadowAnimation = new com.badlogic.gdx.graphics.g2d.k(shadowTexture, 10, 10, 0, 0);

	private float glow;

	public RoomImage(float addCount, float maxCount) {
		if (addCount == 0.0F)
			this.glow = 0.0F;
		else {
			// The width is the count ratio times roomTexture.q: 3 of 10 with q 100 gives 30. The
			// addCount == 0 branch avoids dividing when both counts are 0.
			this.glow = (addCount / maxCount * this.roomTexture.q);
		}

		a(this.shadowTexture.q, this.shadowTexture.r);

		this.au = com.badlogic.gdx.f.a.a_2.b;
	}

	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.d batch, float alpha) {
		super.a(batch, alpha);

		this.shadowAnimation.a(batch, this.ax, this.ay, this.shadowTexture.q, this.shadowTexture.r);

		// When glow is 0, nothing is drawn over the shadow.
		if (this.glow > 0.0F)
			this.roomAnimation.a(batch, this.ax + 7, this.ay + 8, this.glow, this.roomTexture.r);
	}
}
