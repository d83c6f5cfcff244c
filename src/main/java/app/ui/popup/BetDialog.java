/*
 * Bet dialog built on AnimatedDialog: init lays out a framed panel with a title graphic, a
 * caption, an amount label and two buttons. The buttons read the package-private betAmount and
 * listener through their screen reference. The confirm button sends the amount, and the close
 * button only hides the dialog.
 */
package app.ui.popup;

import app.game.MainGame;
import app.chat.ui.ToggleButton;
import app.assets.Assets;
import com.badlogic.gdx.graphics.b_2;
import gui.scene.widget.Image;
import gui.scene.widget.Label;
import java.util.ArrayList;

public final class BetDialog extends AnimatedDialog {
	
	protected Image titleImage;
	protected Image frame;
	protected Label titleLabel;
	private Label amountLabel;
	private ToggleButton okButton;
	private ToggleButton closeButton;
	
	/**
	 * Starts at 1000, the same value the amount label shows at creation. BetConfirmButton reads
	 * this field when tapped.
	 */
	long betAmount = 1000;
	ArrayList<Long> timestamps = new ArrayList<Long>();
	ArrayList<Integer> values = new ArrayList<Integer>();
	
	public BetDialog(MainGame game, BasePopup listener) {
		super(game, listener);
	}
	
	@Override
	public final void init() {
		frame = new Image(Assets.getInstance().background);
		addActor(frame);
		// The dialog takes the frame's size, so every later position is relative to the background
		// image.
		setSize(frame.width, frame.height);
		// Puts the transform origin at the centre, so any scaling or rotation pivots around the
		// middle of the panel.
		setOrigin(width / 2, height / 2);
		
		titleImage = new Image(Assets.getInstance().atlas.a("txtchung"));
		titleImage.setSize(150, 35);
		// Centred horizontally, with its bottom edge 15 units above the frame's vertical midpoint.
		titleImage.setPosition(frame.x + frame.width / 2 - titleImage.width / 2, frame.y + frame.height / 2 + 15);
		addActor(titleImage);

		titleLabel = new Label("Đặt Tiền Cược", Assets.getInstance().labelFont);
		titleLabel.setColor(b_2.c);
		titleLabel.setWidth(frame.width);
		titleLabel.setAlignment(1, 1);
		titleLabel.setPosition(frame.x + frame.width / 2 - titleLabel.width / 2, frame.y + frame.height - 35);
		addActor(titleLabel);
        amountLabel = new Label("1000", Assets.getInstance().valueFont);
        amountLabel.setColor(b_2.c);
        amountLabel.setSize(150, 35);
        amountLabel.setAlignment(1, 1);
        // Centred on the title image's centre point, so the amount is drawn over the title
        // graphic.
        amountLabel.setPosition(titleImage.getX(1) - amountLabel.width / 2, titleImage.getY(1) - amountLabel.height / 2);
        addActor(amountLabel);

		okButton = new BetConfirmButton(this, "OK", Assets.getInstance().atlas.a("btngame1"));
		okButton.setPosition(frame.getX(1) - okButton.width / 2, frame.y + 22);
		addActor(okButton);
		
		closeButton = new BetCloseButton(this, Assets.getInstance().atlas.a("close"));
		// Half of the button sits past the frame's right edge, and its centre is 10 below the top
		// edge, so it straddles the top-right corner.
		closeButton.setPosition(frame.x + frame.width - closeButton.width / 2, frame.y + frame.height - closeButton.height / 2 - 10);
		addActor(closeButton);
		
	}
}
