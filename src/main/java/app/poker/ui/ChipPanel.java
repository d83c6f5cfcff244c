/*
 * Builds the row of bet buttons for the Tai Xiu screen: five chip buttons that each add a fixed
 * amount to the screen's betTotal, and one x2 button that doubles it. All six share this panel and
 * the screen, and they write betTotal and betAmountLabel directly when tapped. The amount fields
 * are set before any button exists, and each button is placed from the one built just before it,
 * so the construction order fixes the layout.
 */
package app.poker.ui;

import app.assets.Assets;
import app.chat.ui.ToggleButton;
import c.a.a.ac;

public final class ChipPanel extends ac {
    final TaiXiuScreen screen;

    public ChipPanel(TaiXiuScreen screen) {
        this.screen = screen;
        a(screen.az, 55F);
        // Buttons read these amounts on every tap instead of copying them, so reassigning a field
        // later changes what its button adds.
        this.amount1k = 1000;
        this.amount10k = 10000;
        this.amount100k = 100000;
        this.amount500k = 500000;
        this.amount1m = 1000000;
        this.chip1kButton = new Chip1kButton(this, "+1000", Assets.getInstance().atlas.a("btn_datgold"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.b_2.c,screen);
        b(this.chip1kButton);
        // The first chip anchors the row: every later button takes this button's ay and an offset
        // of 7 beyond a value read from the button built before it.
        this.chip1kButton.b(0.0F, 0.0F);
        this.chip10kButton = new Chip10kButton(this, "+10K", Assets.getInstance().atlas.a("btn_datgold"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.b_2.c,screen);
        b(chip10kButton);
        this.chip10kButton.b(chip1kButton.i(16) + 7, chip1kButton.ay);

        this.chip100kButton = new Chip100kButton(this, "+100K", Assets.getInstance().atlas.a("btn_datgold"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.b_2.c,screen);
        b(this.chip100kButton);
        this.chip100kButton.b(chip10kButton.i(16) + 7, chip1kButton.ay);

        this.chip500kButton = new Chip500kButton(this, "+500K", Assets.getInstance().atlas.a("btn_datgold"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.b_2.c,screen);
        b(this.chip500kButton);
        this.chip500kButton.b(chip100kButton.i(16) + 7, chip1kButton.ay);
        this.chip1mButton = new Chip1mButton(this, "+1M", Assets.getInstance().atlas.a("btn_datgold"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.b_2.c,screen);
        b(this.chip1mButton);
        this.chip1mButton.b(chip500kButton.i(16) + 7, chip1kButton.ay);
        // The x2 button is chained last, after the +1M chip, so adding a chip means relinking the
        // button that follows it.
        this.doubleButton = new DoubleBetButton(this, "x2", Assets.getInstance().atlas.a("btn_datgold"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.b_2.c,screen);
        b(this.doubleButton);
        this.doubleButton.b(chip1mButton.i(16) + 7, chip1kButton.ay);
    }

    public long amount1k;
    public ToggleButton chip1kButton;
    public long amount10k;
    public ToggleButton chip10kButton;
    public long amount100k;
    public ToggleButton chip100kButton;
    public long amount500k;
    public ToggleButton chip500kButton;
    public long amount1m;
    public ToggleButton chip1mButton;
    private ToggleButton doubleButton;
}
