/*
 * BasePopup with CreateTableScreen content. Its showLater override only calls the base showLater.
 */
package app.ui.popup;

public final class SubPopup extends BasePopup {
	public SubPopup(c.a.a.cn stage, app.game.MainGame screen) {
		super(stage, screen);
	}

	@Override
	public final void buildContent() {
		this.content = new CreateTableScreen(this.parentScreen, this);
	}

	@Override
	public final void showLater() {
		super.showLater();
	}
}
