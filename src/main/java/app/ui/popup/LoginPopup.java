/*
 * BasePopup with LoadingScreen content. closeOnOutside is set to false after construction, so a
 * tap on its backdrop does not hide it.
 */
package app.ui.popup;

public final class LoginPopup extends BasePopup {
	public LoginPopup(c.a.a.cn stage, app.game.MainGame screen) {
		super(stage, screen);
		this.closeOnOutside = false;
	}

	@Override
	public final void buildContent() {
		this.content = new LoadingScreen(this.parentScreen, this);
	}
}
