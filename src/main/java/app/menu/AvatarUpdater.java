/*
 * Copies the wallet from GameState into the lobby's labels and avatar. It shows the display name,
 * or the account name when the display name is empty, then the ID line, then the avatar image. It
 * writes the lobby's package-private fields directly, and LobbyScreen.refreshInfo queues it.
 */
package app.menu;

import app.assets.Assets;
import app.game.table.GameState;

 final class AvatarUpdater implements Runnable{
	final LobbyScreen lobby;
	AvatarUpdater(final LobbyScreen lobbyScreen){
		this.lobby = lobbyScreen;
	}
    public final void run(){
    	try {
    		if(!GameState.getInstance().wallet.displayName.equals("")){
    			// Names under 15 characters show whole; longer ones keep the first 14 and add
    			// "...", so a 20-character name becomes 17 characters. A failure here is printed
    			// and the avatar step still runs.
    			lobby.nameLabel.a(GameState.getInstance().wallet.displayName.length()<15?GameState.getInstance().wallet.displayName:GameState.getInstance().wallet.displayName.substring(0,14)+"...");
    		}else{
    			lobby.nameLabel.a(GameState.getInstance().wallet.name.length()<15?GameState.getInstance().wallet.name:GameState.getInstance().wallet.name.substring(0,14)+"...");
    		}
    		lobby.idLabel.a("ID: "+ GameState.getInstance().wallet.id);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	// -1 means a custom avatar loaded from its url, otherwise a built-in one
    	if (GameState.getInstance().wallet.avatarIndex == -1) {
			if (!GameState.getInstance().wallet.avatarUrl.equals(""))
				try {
					lobby.giftAvatarLoader.loadAvatar(null,GameState.getInstance().wallet.avatarUrl, lobby.avatarImage, GameState.getInstance().wallet.name);
				} catch (Exception e) {
					lobby.avatarImage.a(new com.badlogic.gdx.f.a.b.h(Assets.getInstance().avatarRegions[0]));
					e.printStackTrace();
				}
			else {
				lobby.avatarImage.a(new com.badlogic.gdx.f.a.b.h(Assets.getInstance().avatarRegions[0]));
			}
		} else {
			lobby.avatarImage.a(new com.badlogic.gdx.f.a.b.h(Assets.getInstance().avatarRegions[GameState.getInstance().wallet.avatarIndex]));
		}
    	
    }
}
