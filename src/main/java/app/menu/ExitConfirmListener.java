package app.menu;

import app.poker.config.GameConfig;
import client.app.common.Callback;
import client.app.network.NetworkManager;
import app.screen.Screens;

 final class ExitConfirmListener implements Callback{
	 final BackButton3 backButton;
	 ExitConfirmListener(final BackButton3 backButton3){
		 this.backButton = backButton3;
	 }
	@Override
	public void execute() {
		// Disconnect and return to login only when GameConfig.confirmed is true; otherwise
		// confirming does nothing.
		if (GameConfig.confirmed) {
	    	NetworkManager.getInstance().disconnect();
	    	backButton.gs_.changeScreen(Screens.MENU);
		}
		
	}

}
