/*
 * Event dialog: a framed panel with a fixed title and a word-wrapping text label inside a
 * vertically scrolling list. The content label starts empty and is only reachable as a private
 * field. EventCloseButton hides the dialog and clears the shared GameConfig.confirmed flag.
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

public final class EventScreen extends AnimatedDialog {

	private ScrollList scrollPane;
	private ToggleButton closeButton;
	private Image frame;
	private Label titleLabel;
	private Label contentLabel;

	public EventScreen(MainGame g, BasePopup l) {
		super(g, l);
	}
	
	@Override
	public final void init() {
		frame = new Image(Assets.getInstance().background);
		contentLabel = new Label("", Assets.getInstance().smallFont);
		addActor(frame);
		setSize(frame.width, frame.height);
		setOrigin(width / 2, height / 2);
		
		closeButton = new EventCloseButton(this, Assets.getInstance().atlas.a("close"));
		// Positioned from the dialog's own size, which equals the frame's size after setSize
		// above.
		closeButton.setPosition(width - closeButton.width / 2 - 5, height - closeButton.height / 2 - 10);
		addActor(closeButton);
		
		titleLabel = new Label("SỰ KIỆN", Assets.getInstance().titleFont);
		titleLabel.touchable = a_2.b;
		titleLabel.setColor(b_2.c);
		titleLabel.setPosition(frame.getX(1) - titleLabel.width / 2, frame.getY(2) - 50);
		addActor(titleLabel);
		// Wrapping at frame width minus 60 keeps long text inside the frame.
		contentLabel.setAlignment(10, 10);
		contentLabel.setWidth(frame.width - 60);
		contentLabel.setWrap(true);
		scrollPane = new ScrollList(contentLabel);
		// The scroll pane is 10 wider than the label and 200 tall, centred horizontally and 10
		// above the bottom.
		scrollPane.setSize(contentLabel.width + 10, 200);
		scrollPane.setPosition(frame.width / 2 - scrollPane.width / 2, 10);
		// Horizontal scrolling is turned off, so only vertical scrolling moves the wrapped text.
		scrollPane.setScrollingDisabled(true, false);
        addActor(scrollPane);
	}

}
