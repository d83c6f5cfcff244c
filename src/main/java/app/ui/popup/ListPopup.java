/*
 * BasePopup holding a PlayerInfoDialog. selectItem posts a PlayerInfoUpdater with the given
 * PlayerData and then calls showLater, which posts the show task after it, so libGDX runs the
 * update before the popup is shown.
 */
package app.ui.popup;

import app.hud.PlayerData;
import com.badlogic.gdx.Gdx;

public final class ListPopup extends BasePopup {
	public ListPopup(c.a.a.cn stage, app.game.MainGame screen) {
		super(stage, screen);
	}

	public final void selectItem(final PlayerData bean) {
		PlayerInfoDialog panel = (PlayerInfoDialog) this.content;
		Gdx.app.postRunnable(new PlayerInfoUpdater(panel, bean));
		showLater();
	}

	@Override
	public final void buildContent() {
		this.content = new PlayerInfoDialog(this.parentScreen, this);
	}

}
