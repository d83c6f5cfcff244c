/*
 * BasePopup whose content is a SettingScreen built with the parent screen and this popup.
 */
package app.ui.popup;

public final class ItemPopup extends BasePopup {
	public ItemPopup(c.a.a.cn stage, app.game.MainGame screen) {
		super(stage, screen);
	}

	@Override
	public final void buildContent() {
		this.content = new SettingScreen(this.parentScreen, this);
	}

}
