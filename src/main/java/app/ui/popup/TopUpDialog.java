/*
 * Card top-up form, 650 by 260, built entirely in the constructor. It holds four CardTypeSelector
 * tiles in a row, code and serial text fields with labels, clear and submit buttons, and a bd
 * container on the right that holds layout. The tile listeners set selectedType and the highlight,
 * the field listeners open input through the owner's game table, and SubmitCardButton reads the
 * fields and selectedType.
 */
package app.ui.popup;

import app.assets.Assets;
import app.chat.ui.ToggleButton;
import c.a.a.ac;
import c.a.a.ai;
import c.a.a.al;
import c.a.a.bd;
import c.a.a.bo;
import com.badlogic.gdx.graphics.Color;

public final class TopUpDialog extends ac {
    final TopUpScreen owner;
    /**
     * -1 means no card type has been chosen yet; the tab listeners set 2, 0, 1 or 5, and
     * SubmitCardButton rejects any value below 0.
     */
    public int selectedType = -1;
    CardTypeSelector viettelTab;
    CardTypeSelector mobiTab;
    CardTypeSelector vinaTab;
    CardTypeSelector megacardTab;
    al cardCodeField;
    al serialField;
    private ToggleButton submitButton;
    private ToggleButton clearButton;
    public bo layout;

    public TopUpDialog(TopUpScreen owner) {
        super();
        this.owner = owner;
        this.a(650.0F, 260.0F);
        // Card type codes are viettel 2, mobi 0, vina 1 and megacard 5; each matches the value its
        // tab listener stores in selectedType.
        this.viettelTab = new CardTypeSelector(owner, 2);
        this.mobiTab = new CardTypeSelector(owner, 0);
        this.vinaTab = new CardTypeSelector(owner, 1);
        this.megacardTab = new CardTypeSelector(owner, 5);
        this.viettelTab.a(new ViettelTabListener(this, owner));
        this.mobiTab.a(new MobiTabListener(this, owner));
        this.vinaTab.a(new VinaTabListener(this, owner));
        this.megacardTab.a(new MegacardTabListener(this, owner));
        this.b(this.viettelTab);
        this.b(this.mobiTab);
        this.b(this.vinaTab);
        this.b(this.megacardTab);
        // The first tile sits at x 5 and at this aA minus its own aA minus 5; each later tile
        // starts 22 past the previous tile's i(16), in the order viettel, mobi, vina, megacard.
        this.viettelTab.b(5.0F, this.aA - this.viettelTab.aA - 5.0F);
        this.mobiTab.b(this.viettelTab.i(16) + 22.0F, this.viettelTab.ay);
        this.vinaTab.b(this.mobiTab.i(16) + 22.0F, this.mobiTab.ay);
        this.megacardTab.b(this.vinaTab.i(16) + 22.0F, this.vinaTab.ay);
        ai codeLabel = new ai("Mã thẻ", Assets.getInstance().labelStyle);
        codeLabel.b(5.0F, 185.0F);
        this.b(codeLabel);
        ai serialLabel = new ai("Số Seri", Assets.getInstance().labelStyle);
        serialLabel.b(5.0F, 110.0F);
        this.b(serialLabel);
        this.cardCodeField = new al("", Assets.getInstance().textFieldStyle);
        this.serialField = new al("", Assets.getInstance().textFieldStyle);
        this.cardCodeField.B = this.serialField;
        this.cardCodeField.a(250.0F, 40.0F);
        this.cardCodeField.a(new CardCodeFieldListener(this, owner));
        this.b(this.cardCodeField);
        this.serialField.a(this.cardCodeField.az, this.cardCodeField.aA);
        this.serialField.a(new SerialFieldListener(this, owner));
        this.b(this.serialField);
        // Each field's y is its label's ay minus the field's aA, so the fields follow the labels
        // at 185 and 110; the serial field reuses the code field's size.
        this.cardCodeField.b(5.0F, codeLabel.ay - this.cardCodeField.aA);
        this.serialField.b(this.cardCodeField.ax, serialLabel.ay - this.serialField.aA);
        this.submitButton = new SubmitCardButton(this, "Nạp thẻ", Assets.getInstance().atlas.a("btngame2"), Assets.getInstance().buttonFont, Color.c, owner);
        this.clearButton = new ClearCardButton(this, "Hủy", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, Color.c, owner);
        this.b(this.clearButton);
        this.b(this.submitButton);
        // Submit is shrunk by 20 and 10 from its own size, and clear then copies that size, so
        // submit must be resized first; clear goes at x 5 and submit 5 past it.
        this.submitButton.a(this.submitButton.az - 20.0F, this.submitButton.aA - 10.0F);
        this.clearButton.a(this.submitButton.az, this.submitButton.aA);
        this.clearButton.b(5.0F, 0.0F);
        this.submitButton.b(this.clearButton.i(16) + 5.0F, this.clearButton.ay);
        ai priceLabel = new ai("Mệnh giá thẻ cào", Assets.getInstance().labelStyle);
        this.b(priceLabel);
        priceLabel.b(az / 2.0F + 80.0F, aA - 30.0F);
        this.layout = new bo();
        this.layout.y = 10;
        bd scroll = new bd(this.layout);
        // The container is az / 2 - 40 by aA - 50, at x = az minus its own az minus 5, so 650 by
        // 260 gives 285 by 210 at x 360.
        scroll.a(az / 2.0F - 40.0F, aA - 50.0F);
        scroll.a(true, false);
        scroll.b(az - scroll.az - 5.0F, 0.0F);
        this.b(scroll);
    }
}
