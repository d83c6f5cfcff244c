/*
 * Events popup whose layout init builds: a scaled dialog background, a centred title, a left and a
 * right panel side by side, a titleLabel inside a bd container over the right panel, and a close
 * button at the top. init places nothing in the left panel. transparentTexture and cellTexture are
 * loaded from the atlas but are not placed by init. items holds ToggleButtons, and selectItem
 * highlights one of them.
 */
package app.ui.popup;

import app.game.MainGame;
import app.assets.Assets;
import app.chat.ui.ToggleButton;
import c.a.a.ad;
import c.a.a.ai;
import c.a.a.bd;
import com.badlogic.gdx.graphics.Color;
import java.util.Vector;

public final class EventDialog extends AnimatedDialog {
    private ad background;
    public ai titleLabel;
    public bd scrollPane;
    public com.badlogic.gdx.graphics.g2d.aj transparentTexture;
    public com.badlogic.gdx.graphics.g2d.aj cellTexture;
    bd contentBox;
    private ToggleButton closeButton;
    /**
     * This initializer runs after the superclass constructor has already called init, which works
     * only because init never touches items.
     */
    public Vector<ToggleButton> items = new Vector<>();

    public EventDialog(MainGame game, BasePopup listener) {
        super(game, listener);
    }

    @Override
    public final void init() {
        this.background = new ad(Assets.getInstance().dialogBackground);
        // Example: a 500 by 300 background becomes 650 by 430 (300 × 1.35 + 25), and the dialog
        // takes that size on the next line.
        this.background.a(1.3F * this.background.az, 1.35F * this.background.aA + 25.0F);
        this.a(this.background.az, this.background.aA);
        this.p();
        this.b(this.background);
        ai title = new ai("SỰ KIỆN", Assets.getInstance().titleStyle);
        title.au = com.badlogic.gdx.f.a.a_2.b;
        title.b(az);
        title.b(0.0F, this.background.ay + this.background.aA - 65.0F);
        title.a(1, 1);
        title.b(true);
        this.b(title);
        ad leftPanel = new ad(Assets.getInstance().panelBackground);
        leftPanel.au = com.badlogic.gdx.f.a.a_2.b;
        leftPanel.a(180.0F, 272.0F);
        leftPanel.b(15.0F, 75.0F);
        this.b(leftPanel);
        ad rightPanel = new ad(Assets.getInstance().panelBackground);
        rightPanel.au = com.badlogic.gdx.f.a.a_2.b;
        rightPanel.a(470.0F, 272.0F);
        // The right panel starts 10 past leftPanel.i(16), at the same y, and both panels share the
        // 272 height.
        rightPanel.b(leftPanel.i(16) + 10.0F, leftPanel.ay);
        this.b(rightPanel);
        this.transparentTexture = Assets.getInstance().atlas.a("btn_trongsuot");
        this.cellTexture = Assets.getInstance().atlas.a("cell");
        this.titleLabel = new ai("", Assets.getInstance().contentStyle);
        this.titleLabel.a(Color.c);
        this.titleLabel.a(450.0F, 260.0F);
        this.titleLabel.b(true);
        this.titleLabel.a(10, 10);
        this.contentBox = new bd(this.titleLabel);
        this.contentBox.a(true, false);
        this.contentBox.a(this.titleLabel.az + 3.0F, this.titleLabel.aA);
        this.contentBox.b(rightPanel.ax + 10.0F, rightPanel.ay + 5.0F);
        this.b(this.contentBox);
        this.closeButton = new ExitButton(this, Assets.getInstance().atlas.a("close"));
        // The close button is placed from the background's i(16) and j(2), inset by its own size
        // plus 5 and 9.
        this.closeButton.b(this.background.i(16) - this.closeButton.az - 5.0F, this.background.j(2) - this.closeButton.aA - 9.0F);
        this.b(this.closeButton);
    }

    /**
     * Only the index equal to selected gets true and every other item gets false, so -1 or an
     * out-of-range index clears all of them.
     */
    final void selectItem(int selected) {
        for (int i = 0; i < this.items.size(); ++i) {
            if (i == selected) {
                this.items.get(i).setSelectedWithFlash(true, false);
            } else {
                this.items.get(i).setSelectedWithFlash(false, false);
            }
        }

    }
}
