/*
 * Places four Slot drawings on a plate and creates the bowl timer centred on that plate. Each Slot
 * keeps only an offset and adds the layout's posX and posY when drawn, so the whole group moves
 * with that origin. The constructor creates the slots, has applyLayout hand the four corner
 * offsets to them in one of 24 orders, and then builds and positions the BatTimer. startShake only
 * records shake state for other code to read.
 */
package app.table.game;

import app.assets.Assets;

/**
 * Arranges four slots on the plate in one of 24 orders.
 */
public final class SlotLayout

{

	public int redCount = 3;

	/**
	 * Table that receives the BatTimer's countdown widget when the constructor builds it.
	 */
	public GameTable panel;

	/**
	 * The four corner offsets that applyLayout hands out, relative to posX and posY; all start at
	 * (50, 50), so until they are changed every order puts the four slots on the same spot.
	 */
	com.badlogic.gdx.math.aj cornerA = new com.badlogic.gdx.math.aj(50, 50);
	com.badlogic.gdx.math.aj cornerB = new com.badlogic.gdx.math.aj(50, 50);
	com.badlogic.gdx.math.aj cornerC = new com.badlogic.gdx.math.aj(50, 50);
	com.badlogic.gdx.math.aj cornerD = new com.badlogic.gdx.math.aj(50, 50);

	/**
	 * Origin that each Slot adds its offset to at draw time; it is still 0, 0 while the
	 * constructor runs.
	 */
	float posX, posY;
	BatTimer bowl;
	/**
	 * Of these flags, this class sets only shaking, in startShake.
	 */
	boolean movingBack = false, shaking = false, dropping = false, lifting = false;
	float shakeTime, shakeDuration;
	com.badlogic.gdx.graphics.g2d.aj trangRegion, doRegion, diaRegion;
	/**
	 * Plate size taken from the dia region, used to centre the bat.
	 */
	float plateWidth, plateHeight;

	Slot[] slots;

	public SlotLayout(GameTable g) {
		panel = g;
		trangRegion = Assets.getInstance().atlas.a(
				"trang1");
		doRegion = Assets.getInstance().atlas.a("do1");
		diaRegion = Assets.getInstance().atlas.a("dia");

		plateWidth = diaRegion.q;
		plateHeight = diaRegion.r;
		// The slots must exist before applyLayout, which writes into all four.
		slots = new Slot[4];
		for (int i = 0; i < 4; i++) {
			slots[i] = new Slot(this);
		}

		// The layout number comes from ac.a(1, 24); a number outside 1 to 24 would match no case
		// and leave every offset at 0.
		applyLayout(com.badlogic.gdx.math.ac.a(1, 24));

		// Creating the bowl also adds its countdown widget to panel.
		bowl = new BatTimer(panel);

		// Puts the bat in the middle of the plate: origin plus half the plate size minus half the
		// bat size. posX and posY still hold 0 here, so with dia 200 x 200 and bat 100 x 60
		// this gives (50, 70).
		bowl.setPosition(posX + plateWidth / 2 - bowl.width / 2, posY
				+ plateHeight / 2 - bowl.height / 2);

	}

	final void applyLayout(int layout)

	{
		// Each case gives the slots a distinct order of corners A to D, 24 in all: cases 1 to 6
		// give slot 0 corner A, 7 to 12 give B, 13 to 18 give C and 19 to 24 give D, and the other
		// three corners fill slots 1 to 3 in each of their six orders. For example, layout 10
		// gives slot 0 B, slot 1 C, slot 2 D and slot 3 A. Any other number changes nothing.
		switch (layout) {
		case 1:
			slots[0].setOffset(cornerA.d, cornerA.e);
			slots[1].setOffset(cornerB.d, cornerB.e);
			slots[2].setOffset(cornerC.d, cornerC.e);
			slots[3].setOffset(cornerD.d, cornerD.e);
			break;
		case 2:
			slots[0].setOffset(cornerA.d, cornerA.e);
			slots[1].setOffset(cornerB.d, cornerB.e);
			slots[2].setOffset(cornerD.d, cornerD.e);
			slots[3].setOffset(cornerC.d, cornerC.e);
			break;
		case 3:
			slots[0].setOffset(cornerA.d, cornerA.e);
			slots[1].setOffset(cornerC.d, cornerC.e);
			slots[2].setOffset(cornerB.d, cornerB.e);
			slots[3].setOffset(cornerD.d, cornerD.e);
			break;
		case 4:
			slots[0].setOffset(cornerA.d, cornerA.e);
			slots[1].setOffset(cornerC.d, cornerC.e);
			slots[2].setOffset(cornerD.d, cornerD.e);
			slots[3].setOffset(cornerB.d, cornerB.e);
			break;
		case 5:
			slots[0].setOffset(cornerA.d, cornerA.e);
			slots[1].setOffset(cornerD.d, cornerD.e);
			slots[2].setOffset(cornerB.d, cornerB.e);
			slots[3].setOffset(cornerC.d, cornerC.e);
			break;
		case 6:
			slots[0].setOffset(cornerA.d, cornerA.e);
			slots[1].setOffset(cornerD.d, cornerD.e);
			slots[2].setOffset(cornerC.d, cornerC.e);
			slots[3].setOffset(cornerB.d, cornerB.e);
			break;

		case 7:
			slots[0].setOffset(cornerB.d, cornerB.e);
			slots[1].setOffset(cornerA.d, cornerA.e);
			slots[2].setOffset(cornerC.d, cornerC.e);
			slots[3].setOffset(cornerD.d, cornerD.e);
			break;
		case 8:
			slots[0].setOffset(cornerB.d, cornerB.e);
			slots[1].setOffset(cornerA.d, cornerA.e);
			slots[2].setOffset(cornerD.d, cornerD.e);
			slots[3].setOffset(cornerC.d, cornerC.e);
			break;
		case 9:
			slots[0].setOffset(cornerB.d, cornerB.e);
			slots[1].setOffset(cornerC.d, cornerC.e);
			slots[2].setOffset(cornerA.d, cornerA.e);
			slots[3].setOffset(cornerD.d, cornerD.e);
			break;
		case 10:
			slots[0].setOffset(cornerB.d, cornerB.e);
			slots[1].setOffset(cornerC.d, cornerC.e);
			slots[2].setOffset(cornerD.d, cornerD.e);
			slots[3].setOffset(cornerA.d, cornerA.e);
			break;
		case 11:
			slots[0].setOffset(cornerB.d, cornerB.e);
			slots[1].setOffset(cornerD.d, cornerD.e);
			slots[2].setOffset(cornerC.d, cornerC.e);
			slots[3].setOffset(cornerA.d, cornerA.e);
			break;
		case 12:
			slots[0].setOffset(cornerB.d, cornerB.e);
			slots[1].setOffset(cornerD.d, cornerD.e);
			slots[2].setOffset(cornerA.d, cornerA.e);
			slots[3].setOffset(cornerC.d, cornerC.e);
			break;
		case 13:
			slots[0].setOffset(cornerC.d, cornerC.e);
			slots[1].setOffset(cornerA.d, cornerA.e);
			slots[2].setOffset(cornerB.d, cornerB.e);
			slots[3].setOffset(cornerD.d, cornerD.e);
			break;
		case 14:
			slots[0].setOffset(cornerC.d, cornerC.e);
			slots[1].setOffset(cornerA.d, cornerA.e);
			slots[2].setOffset(cornerD.d, cornerD.e);
			slots[3].setOffset(cornerB.d, cornerB.e);
			break;

		case 15:

			slots[0].setOffset(cornerC.d, cornerC.e);
			slots[1].setOffset(cornerB.d, cornerB.e);
			slots[2].setOffset(cornerD.d, cornerD.e);
			slots[3].setOffset(cornerA.d, cornerA.e);
			break;
		case 16:
			slots[0].setOffset(cornerC.d, cornerC.e);
			slots[1].setOffset(cornerB.d, cornerB.e);
			slots[2].setOffset(cornerA.d, cornerA.e);
			slots[3].setOffset(cornerD.d, cornerD.e);
			break;
		case 17:
			slots[0].setOffset(cornerC.d, cornerC.e);
			slots[1].setOffset(cornerD.d, cornerD.e);
			slots[2].setOffset(cornerA.d, cornerA.e);
			slots[3].setOffset(cornerB.d, cornerB.e);
			break;

		case 18:
			slots[0].setOffset(cornerC.d, cornerC.e);
			slots[1].setOffset(cornerD.d, cornerD.e);
			slots[2].setOffset(cornerB.d, cornerB.e);
			slots[3].setOffset(cornerA.d, cornerA.e);
			break;

		case 19:
			slots[0].setOffset(cornerD.d, cornerD.e);
			slots[1].setOffset(cornerA.d, cornerA.e);
			slots[2].setOffset(cornerB.d, cornerB.e);
			slots[3].setOffset(cornerC.d, cornerC.e);
			break;
		case 20:
			slots[0].setOffset(cornerD.d, cornerD.e);
			slots[1].setOffset(cornerA.d, cornerA.e);
			slots[2].setOffset(cornerC.d, cornerC.e);
			slots[3].setOffset(cornerB.d, cornerB.e);
			break;

		case 21:
			slots[0].setOffset(cornerD.d, cornerD.e);
			slots[1].setOffset(cornerB.d, cornerB.e);
			slots[2].setOffset(cornerA.d, cornerA.e);
			slots[3].setOffset(cornerC.d, cornerC.e);
			break;
		case 22:
			slots[0].setOffset(cornerD.d, cornerD.e);
			slots[1].setOffset(cornerB.d, cornerB.e);
			slots[2].setOffset(cornerC.d, cornerC.e);
			slots[3].setOffset(cornerA.d, cornerA.e);
			break;
		case 23:
			slots[0].setOffset(cornerD.d, cornerD.e);
			slots[1].setOffset(cornerC.d, cornerC.e);
			slots[2].setOffset(cornerA.d, cornerA.e);
			slots[3].setOffset(cornerB.d, cornerB.e);
			break;
		case 24:
			slots[0].setOffset(cornerD.d, cornerD.e);
			slots[1].setOffset(cornerC.d, cornerC.e);
			slots[2].setOffset(cornerB.d, cornerB.e);
			slots[3].setOffset(cornerA.d, cornerA.e);
			break;
		}
	}

	/**
	 * Stores two less than requested, so 5 gives 3 and anything below 2 gives a negative count. It
	 * also restarts shakeTime at 0.
	 */
	public final void startShake(int steps) {
		shakeDuration = steps - 2;
		shaking = true;
		shakeTime = 0;
	}

}
