/*
 * Popup holding a TopUpScreen. refreshButtons derives four tab flags from GameState, shows the
 * first enabled tab, rebuilds the tab bar when TopUpScreen.isOpen is set, and then shows itself;
 * in gameMode 10 it shows the table's petPanel instead. showResult passes the SMS panel, domain
 * and records to a CardItemTask.
 */
package app.ui.popup;

import app.client.ClientListener;
import app.game.MainGame;
import app.game.table.GameState;
import app.hud.TextRecord;

import java.util.ArrayList;

public final class GameScreen extends BasePopup 
{
	public GameScreen(c.a.a.cn stage, MainGame screen) {
		super(stage,screen);
	}		

	/**
	 * Content must be a TopUpScreen; the task is passed to com.badlogic.gdx.h.a.a rather than run
	 * here.
	 */
	public final void showResult(final ArrayList<TextRecord> transaction, byte domain)
	{
		SmsPanel smsTab = ((TopUpScreen)content).smsPanel;
		com.badlogic.gdx.h.a.a(new CardItemTask(smsTab,domain,transaction)); 
	}
	
	public final void refreshButtons() 
	{	
		// Mode 10 skips all tab work and shows the In-app popup (petPanel) instead.
		if(GameState.getInstance().gameMode != 10)
		{		
			TopUpScreen topUpScreen = ((TopUpScreen)content);

			com.badlogic.gdx.h.a.a(new GoldLabelUpdater(topUpScreen));

			// Tab 0 is off in modes 3 and 5, and tab 1 in modes 0 and 5; tab 3 is always on.
			if (GameState.getInstance().gameMode == 3 || GameState.getInstance().gameMode == 5) {
				topUpScreen.tabStates[0] = false;
			} else
				topUpScreen.tabStates[0] = true;

			if (GameState.getInstance().gameMode == 0	|| GameState.getInstance().gameMode == 5) {
				topUpScreen.tabStates[1] = false;
			} else
				topUpScreen.tabStates[1] = true;

			topUpScreen.tabStates[2] = GameState.getInstance().isMuted;

			topUpScreen.tabStates[3] = true;

			// Show the first enabled tab
			if (topUpScreen.tabStates[0] == false) {
				for (int i = 0; i < topUpScreen.tabStates.length; i++) {
					if (topUpScreen.tabStates[i]) {
						topUpScreen.showTab(i);
						break;
					}
				}
			}
			else
			{
				topUpScreen.showTab(0);
			}

			// Rebuild the tab bar with the enabled tabs only
			if (TopUpScreen.isOpen)
			{			
				TopUpScreen.isOpen = false;
				topUpScreen.tabGroup.n();

				for (int i = 0; i < topUpScreen.tabStates.length; i++) {
					if (topUpScreen.tabStates[i]) {
						switch (i) {
						case 0:
							topUpScreen.tabGroup.d(topUpScreen.cardTab).c(4).b(4);
							break;
						case 1:
							topUpScreen.tabGroup.d(topUpScreen.smsTab).c(4).b(4);
							break;
						case 2:
							topUpScreen.tabGroup.d(topUpScreen.sms9029Tab).c(4).b(4);
							break;
						case 3:
							topUpScreen.tabGroup.d(topUpScreen.iapTab).c(4).b(4);
							break;

						default:
							break;
						}
					}
				}
			}
			showLater();
		}
		else
		{
			parentScreen.table.petPanel.showLater();
			ClientListener client = parentScreen.clientListener;
		}
	}
	
	@Override
	public final void buildContent() {
		content = new TopUpScreen(parentScreen, this);
		// The new tab bar is rebuilt on the first refreshButtons.
		TopUpScreen.isOpen = true;
	}
}
