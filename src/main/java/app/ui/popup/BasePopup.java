/*
 * Base for modal popups. The constructor adds a backdrop whose PopupTouchListener hides the popup
 * while closeOnOutside is true, then calls the subclass's buildContent and adds the content it
 * creates. showLater and hideLater defer their work to the libGDX render thread through
 * Gdx.app.postRunnable.
 */
package app.ui.popup;

import com.badlogic.gdx.Gdx;

public abstract class BasePopup extends c.a.a.r {

	public boolean visible = false;
	protected boolean closeOnOutside = true;
	public app.game.MainGame parentScreen;

	public AnimatedDialog content;

	public BasePopup(c.a.a.cn stage, app.game.MainGame screen) {
		super("", stage);
		this.parentScreen = screen;
		a(960.0F, 540.0F);
		closeOnOutside = true;
		// backdrop behind the content; taps on it go to PopupTouchListener
		c.a.a.ad bg = new c.a.a.ad(
				app.assets.Assets.getInstance().atlas.a("nenpopup"));
		bg.a(1060.0F, 640.0F);
		bg.b(480 - bg.az / 2, 270 - bg.aA / 2);
		bg.a(new PopupTouchListener(this));

		c.a.a.ac bgGroup = new c.a.a.ac();
		bgGroup.a(960.0F, 540.0F);
		bgGroup.b(bg);
		d(bgGroup);

		// buildContent runs inside this constructor, before subclass field initializers and
		// constructor bodies. It must set content, which the next line dereferences, and it can
		// rely on parentScreen being set.
		buildContent();

		content.b(az / 2 - content.az / 2, aA / 2 - content.aA / 2);
		b(content);
	}

	public abstract void buildContent();

	public void showLater() {
		Gdx.app.postRunnable(new LoginSuccessTask(this));
	}

	public void hideLater() {
		Gdx.app.postRunnable(new DeferredScreenTask(this));
	}
}
