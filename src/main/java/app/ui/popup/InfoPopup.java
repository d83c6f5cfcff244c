/*
 * BasePopup whose content is a TableJoinDialog built with the parent screen and this popup.
 */
package app.ui.popup;

public final class InfoPopup extends BasePopup {
	public InfoPopup(c.a.a.cn s, app.game.MainGame screen) {
		super(s, screen);
	}

	@Override
	public final void buildContent() {
		this.content = new TableJoinDialog(this.parentScreen, this);
	}
}
