/*
 * Message dialog: a framed panel with a title, an icon, sender and time labels, and a scrolling
 * body label. The body, sender and time labels are package-private so that MessageUpdater can fill
 * them from a Record. Nothing in init sets their text.
 */
package app.ui.popup;

import app.game.MainGame;
import app.chat.ui.ToggleButton;
import app.assets.Assets;
import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.graphics.b_2;
import gui.scene.widget.Image;
import gui.scene.widget.Label;
import gui.scene.widget.ScrollList;

public final class MessageScreen extends AnimatedDialog {

	private Image frame;
	private Label titleLabel;
	/**
	 * Filled by MessageUpdater. It wraps inside the scroll pane created below.
	 */
	Label messageLabel;
	private ScrollList scrollPane;
	private ToggleButton closeButton;
	private Image iconImage;
	Label fromLabel;
	Label timeLabel;

	public MessageScreen(MainGame g, BasePopup l) {
		super(g, l);
	}

	@Override
	public final void init() {
		frame = new Image(Assets.getInstance().background);
		addActor(frame);
		setSize(frame.width, frame.height);
		setOrigin(width / 2, height / 2);
		
		// Created here but placed only after the title, using the frame's top-right corner.
		closeButton = new MessageCloseButton(this, Assets.getInstance().atlas.a("close"));
		
		titleLabel = new Label("TIN NHẮN", Assets.getInstance().valueFont);
		titleLabel.touchable = a_2.b;
		titleLabel.setColor(b_2.c);
		titleLabel.setPosition(frame.getX(1) - titleLabel.width / 2, frame.y + frame.height - 35);
		addActor(titleLabel);
		
		messageLabel = new Label("", Assets.getInstance().smallFont);
		
		// getX(16) is the frame's right edge and getY(2) its top, so the button sits 5 in from the
		// right and 9 below the top.
		closeButton.setPosition(frame.getX(16) - closeButton.width - 5, frame.getY(2) - closeButton.height - 9);
		addActor(closeButton);
		
		iconImage = new Image(Assets.getInstance().atlas.a("icon_thu_dong"));
		iconImage.setPosition(20, frame.getY(2) - 68);
		addActor(iconImage);
		
		fromLabel = new Label("", Assets.getInstance().smallFont);
		// The label starts at 25 plus the icon width and is 195 minus the icon width wide, so it
		// always ends at x 220. For example, a 40-wide icon gives a start at 65 and a width of
		// 155.
		fromLabel.setWidth(195 - iconImage.width);
		addActor(fromLabel);
		fromLabel.setPosition(iconImage.x + iconImage.width + 5, iconImage.y + 20);
		timeLabel = new Label("", Assets.getInstance().smallFont);
		addActor(timeLabel);
		// Shares fromLabel's y, so sender and time sit on one row.
		timeLabel.setPosition(210, fromLabel.y);
		
		messageLabel.setAlignment(10, 10);
		messageLabel.setWidth(frame.width - 60);
		messageLabel.setWrap(true);
		scrollPane = new ScrollList(messageLabel);
		// The pane is frame width minus 50, 10 wider than the wrapped label's frame width minus
		// 60.
		scrollPane.setSize(frame.width - 50, 200);
		scrollPane.setPosition(frame.width / 2 - scrollPane.width / 2, 10);
		scrollPane.setScrollingDisabled(true, false);
		
		addActor(scrollPane);

	}
}
