/*
 * Builds a row of four bet-type panels, each a ScorePanel subclass that sends its own bet code
 * when it finishes, and controls which of them shows a banner. The constructor creates the panels,
 * adds them as children, sizes the bar, then lays them out left to right. selectBetType is the one
 * place that switches their banners.
 */
package app.table.game;

import ui.scene.ActorGroup;

public final class BetTypeBar extends ActorGroup {
	public ScorePanel	betTypeOne;
	public ScorePanel	betTypeTwo;
	public ScorePanel	betTypeThree;
	public ScorePanel	betTypeFour;
    GameTable screen;
	
	public BetTypeBar(GameTable screen) {

		this.screen = screen;
		
		betTypeOne		=	new BetTypeOneAction(this, screen);
		addActor(betTypeOne);
		
		betTypeTwo		=	new BetTypeTwoAction(this, screen);
		addActor(betTypeTwo);
		
		betTypeThree	=	new BetTypeThreeAction(this, screen);
		addActor(betTypeThree);
		
		betTypeFour		=	new BetTypeFourAction(this, screen);
		addActor(betTypeFour);
		
		// Width assumes every panel is as wide as betTypeOne: four widths plus three 30-unit gaps,
		// so a 100-wide panel gives a 490-wide bar.
		setSize((betTypeOne.width + 30)*4 - 30, betTypeOne.height);
		
		betTypeOne.setPosition(0, 0);
		
		// Each panel is placed 30 units past getAlignedX(16) of the panel before it, so these
		// positions must be set in this order, one to four.
		betTypeTwo.setPosition(betTypeOne.getAlignedX(16) + 30, betTypeOne.y);
		betTypeThree.setPosition(betTypeTwo.getAlignedX(16) + 30, betTypeOne.y);
		betTypeFour.setPosition(betTypeThree.getAlignedX(16) + 30, betTypeOne.y);
	}
	
	/**
	 * Shows at most one banner. A value of 1 to 4 shows that panel's banner and hides the rest, 0
	 * hides all four, and any other value changes nothing and leaves the banners as they were.
	 */
	public final void selectBetType(int betType) {
		switch (betType) {
		case 0:
			betTypeOne.setBannerVisible(false);
			betTypeTwo.setBannerVisible(false);
			betTypeThree.setBannerVisible(false);
			betTypeFour.setBannerVisible(false);
			break;
		case 1:
			betTypeOne.setBannerVisible(true);
			betTypeTwo.setBannerVisible(false);
			betTypeThree.setBannerVisible(false);
			betTypeFour.setBannerVisible(false);
			break;
		case 2:
			betTypeOne.setBannerVisible(false);
			betTypeTwo.setBannerVisible(true);
			betTypeThree.setBannerVisible(false);
			betTypeFour.setBannerVisible(false);
			break;
		case 3:
			betTypeOne.setBannerVisible(false);
			betTypeTwo.setBannerVisible(false);
			betTypeThree.setBannerVisible(true);
			betTypeFour.setBannerVisible(false);
			break;
		case 4:
			betTypeOne.setBannerVisible(false);
			betTypeTwo.setBannerVisible(false);
			betTypeThree.setBannerVisible(false);
			betTypeFour.setBannerVisible(true);
			break; }
	}
}
