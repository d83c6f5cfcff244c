/*
 * Generic message dialog. init builds a panel, a default title, an empty message label, an agree
 * button and a close button. showMessage later fills in the text and lays the widgets out again
 * through ShowMessageRunnable on the render thread. Tapping agree runs onCancel and tapping close
 * runs onAgree, and both taps then hide the popup.
 */
package app.ui.popup;

import app.game.MainGame;
import app.assets.Assets;
import client.app.common.Callback;
import app.chat.ui.ToggleButton;
import com.badlogic.gdx.Gdx;

public final class NotificationPopup extends AnimatedDialog {

	public Callback onAgree;
	public Callback onCancel;

	/**
	 * ShowMessageRunnable reads and moves these package-private widgets after the text changes.
	 */
	c.a.a.ad panel;
	c.a.a.ai messageLabel;
	c.a.a.ai titleLabel;

	ToggleButton agreeButton;
	ToggleButton closeButton;

	public NotificationPopup(MainGame game, BasePopup listener) {
		super(game, listener);
	}

	@Override
	public final void init() {
		panel = new c.a.a.ad(Assets.getInstance()
				.panelBackground);
		panel.p();
		b(panel);

		a(panel.az, panel.aA);
		d(az / 2, aA / 2);

		titleLabel = new c.a.a.ai("THÔNG BÁO",
				Assets.getInstance().titleFont);

		titleLabel.b(az);
		titleLabel.a(1, 1);
		titleLabel.b(true);
		b(titleLabel);

		messageLabel = new c.a.a.ai("",
				Assets.getInstance().bodyFont);

		messageLabel.b(az - 80);

		messageLabel.b(panel.ax + (panel.az) / 2 - messageLabel.az / 2,
				aA / 2 + 10);
		messageLabel.a(1, 10);

		messageLabel.b(true);
		b(messageLabel);

		agreeButton = new AgreeButton(this, "Đồng ý",
				Assets.getInstance().atlas.a("btngame2"),
				Assets.getInstance().buttonStyle, com.badlogic.gdx.graphics.b_2.c);

		agreeButton.b(az / 2 - agreeButton.az / 2, 15.0F);
		b(agreeButton);

		closeButton = new CloseNotificationButton(this,
				Assets.getInstance().atlas.a("close"));

		closeButton.b(panel.i(16) - closeButton.az - 5,
				panel.j(2) - closeButton.aA - 9);
		b(closeButton);
	}

	/**
	 * An empty title makes the runnable show the default title. A null title would throw there,
	 * since the runnable calls equals on it.
	 */
	public final void showMessage(String message, String title) {
		Gdx.app.postRunnable(new ShowMessageRunnable(this, message, title));
	}
}
