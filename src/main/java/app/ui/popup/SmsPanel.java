/*
 * SMS top-up tab built from three operator selectors, each switching to one of three scrolling
 * button lists. The chosen pack's fee, Gold amount, message text and target number are kept in
 * this panel's public fields. SmsTab1/2/3ClickListener fill those fields from the first entry of
 * game.handCards, discardCards or tableCards. SmsSendButton checks messageLabel and asks for
 * confirmation, after which SmsSendConfirmListener sends the label text to price. selectItem keeps
 * one button highlighted within a list.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import app.assets.Assets;
import com.badlogic.gdx.graphics.Color;
import ui.scene.widget.ActorGroup;
import ui.scene.widget.Image;
import ui.scene.widget.Label;
import ui.scene.widget.ScrollList;
import ui.scene.widget.Table;
import java.util.ArrayList;

public final class SmsPanel extends ActorGroup {
    com.badlogic.gdx.graphics.g2d.aj sms1Region;
    com.badlogic.gdx.graphics.g2d.aj sms2Region;
    public final TopUpScreen owner;
    public CardTypeSelector operatorTab1;
    public CardTypeSelector operatorTab2;
    public CardTypeSelector operatorTab3;
    /**
     * Button lists per pane; selectItem with type 1, 2 or 3 walks tab1Buttons, tab2Buttons or
     * tab3Buttons. All three start empty here.
     */
    public ArrayList<ToggleButton> tab2Buttons;
    public ArrayList<ToggleButton> tab3Buttons;
    public ArrayList<ToggleButton> tab1Buttons;
    public ScrollList tab1Pane;
    public ScrollList tab2Pane;
    public ScrollList tab3Pane;
    /**
     * Set by a tab click listener to Long.parseLong of the first pack's label and shown as the fee
     * in SmsSendButton's prompt. It keeps its last value when the clicked tab's list is empty.
     */
    public long feeVnd;
    /**
     * Taken from the first pack's timestamp by a tab click listener and shown as the Gold amount
     * in SmsSendButton's prompt.
     */
    public long goldAmount;
    Table tab2Table;
    Table tab3Table;
    Table tab1Table;
    private ToggleButton sendButton;
    private Label syntaxLabel;
    /**
     * Starts as the empty string, which SmsSendButton treats as no price chosen. A tab click
     * listener sets it to the pack's value, a space and the wallet currency.
     */
    public Label messageLabel;

    /**
     * The number sendSms sends the text to; being a short, it cannot exceed 32767.
     */
    public short price;

    public SmsPanel(TopUpScreen owner) {
        this.owner = owner;
        this.a(650.0f, 260.0f);
        this.sms1Region = Assets.getInstance().atlas.a("sms1");
        this.sms2Region = Assets.getInstance().atlas.a("sms2");
        this.tab1Buttons = new ArrayList<ToggleButton>();
        this.tab1Table = new Table();
        // Each pane wraps its own Table and gets identical arguments. All three start with
        // a_(false), and only the operator tab click listeners pass true to one of them.
        this.tab1Pane = new ScrollList(tab1Table);
        this.tab1Pane.a(this.az, this.aA - 50.0f);
        this.tab1Pane.a(false, true);
        this.tab1Pane.b(0.0f, this.aA - tab1Pane.aA + 10.0f);
        this.tab1Pane.a_(false);
        this.b(this.tab1Pane);
        this.tab2Buttons = new ArrayList<ToggleButton>();
        this.tab2Table = new Table();
        this.tab2Pane = new ScrollList(tab2Table);
        this.tab2Pane.a(this.az, this.aA - 50.0f);
        this.tab2Pane.a(false, true);
        this.tab2Pane.b(0.0f, this.aA - tab2Pane.aA + 10.0f);
        this.tab2Pane.a_(false);
        this.b(this.tab2Pane);
        this.tab3Buttons = new ArrayList<ToggleButton>();
        this.tab3Table = new Table();
        this.tab3Pane = new ScrollList(tab3Table);
        this.tab3Pane.a(this.az, this.aA - 50.0f);
        this.tab3Pane.a(false, true);
        this.tab3Pane.b(0.0f, this.aA - tab3Pane.aA + 10.0f);
        this.tab3Pane.a_(false);
        this.b(this.tab3Pane);
        Image selectionLabel = new Image(Assets.getInstance().atlas.a("icon4"));
        selectionLabel.b(0.0f, 40.0f);
        Label selectionTextLabel = new Label("Chọn nhà mạng của bạn:", Assets.getInstance().labelFont);
        selectionTextLabel.b(selectionLabel.i(16) + 2.0f, selectionLabel.j(1) - 8.0f);
        this.b(selectionLabel);
        this.b(selectionTextLabel);
        Image syntaxIcon = new Image(Assets.getInstance().atlas.a("icon5"));
        syntaxIcon.b(300.0f, 40.0f);
        this.syntaxLabel = new Label("Soạn tin theo cú pháp:",
                Assets.getInstance().labelFont);
        this.syntaxLabel.b(syntaxIcon.i(16) + 2.0f, syntaxIcon.j(1) - 8.0f);
        this.syntaxLabel.a(10, 10);
        this.b(syntaxIcon);
        this.b(this.syntaxLabel);
        Image messageBox = new Image(Assets.getInstance().atlas.a("txtchung"));
        this.b(messageBox);
        messageBox.a(335.0f, 40.0f);
        messageBox.b(225.0f, 0.0f);
        this.messageLabel = new Label("", Assets.getInstance().textFont);
        // These read messageBox's az, aA, ax and ay, so messageBox's a and b calls above must come
        // first; the label takes its az less 8 and its ax plus 5.
        this.messageLabel.a(messageBox.az - 8.0f, messageBox.aA);
        this.messageLabel.b(messageBox.ax + 5.0f, messageBox.ay);
        this.b(this.messageLabel);
        this.sendButton = new SmsSendButton(this,
                "Gửi", Assets.getInstance().atlas.a("btngame1"),
                Assets.getInstance().buttonFont, Color.valueOf("ef9100"), owner);
        this.sendButton.a(80.0f, 45.0f);
        // Uses sendButton.az, so it follows the a(80, 45) call; for a panel az of 650 and a button
        // az of 80 the first argument is 568.
        this.sendButton.b(this.az - this.sendButton.az - 2.0f, -2.0f);
        this.b(this.sendButton);
        // operatorTab1, 2 and 3 open tab1Pane, tab2Pane and tab3Pane; see the click listeners.
        this.operatorTab1 = new CardTypeSelector(owner, 2);
        this.operatorTab2 = new CardTypeSelector(owner, 0);
        this.operatorTab3 = new CardTypeSelector(owner, 1);
        this.operatorTab1.a(new SmsTab1ClickListener(this, owner));
        this.operatorTab2.a(new SmsTab2ClickListener(this, owner));
        this.operatorTab3.a(new SmsTab3ClickListener(this, owner));
        this.operatorTab1.b(5.0f, 0.0f);
        // Each selector's first b argument is the previous one's i(16) plus 7, so they must be
        // placed in the order 1, 2, 3.
        this.operatorTab2.b(this.operatorTab1.i(16) + 7.0f, this.operatorTab1.ay);
        this.operatorTab3.b(this.operatorTab2.i(16) + 7.0f, this.operatorTab2.ay);
        this.b(this.operatorTab1);
        this.b(this.operatorTab2);
        this.b(this.operatorTab3);
    }

    /**
     * For type 1, 2 or 3, passes true to setSelectedWithFlash for the button at index in
     * tab1Buttons, tab2Buttons or tab3Buttons, and false for every other button in that list. An
     * index outside the list leaves all of them unselected, and any other type changes nothing.
     * Example: selectItem(0, (byte) 2) selects only the first button of tab2Buttons.
     */
    public final void selectItem(int index, byte type) {
        switch (type) {
            case 1:
                for (int i2 = 0; i2 < this.tab1Buttons.size(); i2++) {
                    if (i2 == index) {
                        this.tab1Buttons.get(i2).setSelectedWithFlash(true, false);
                    } else {
                        this.tab1Buttons.get(i2).setSelectedWithFlash(false, false);
                    }
                }
                break;
            case 2:
                for (int i2 = 0; i2 < this.tab2Buttons.size(); i2++) {
                    if (i2 == index) {
                        this.tab2Buttons.get(i2).setSelectedWithFlash(true, false);
                    } else {
                        this.tab2Buttons.get(i2).setSelectedWithFlash(false, false);
                    }
                }
                break;
            case 3:
                for (int i2 = 0; i2 < this.tab3Buttons.size(); i2++) {
                    if (i2 == index) {
                        this.tab3Buttons.get(i2).setSelectedWithFlash(true, false);
                    } else {
                        this.tab3Buttons.get(i2).setSelectedWithFlash(false, false);
                    }
                }
                break;
            default:
                break;
        }

    }
}
