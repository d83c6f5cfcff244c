/*
 * Top-up dialog with four tab buttons over four panels: goldPanel, cardPanel, smsPanel and
 * iapPanel. init builds every widget, puts the tab buttons in a scrolling row and adds all four
 * panels with a_(false). After that, showTab, driven by the tab buttons, marks one tab selected
 * and passes true to a_ on one panel. init must run before showTab, because showTab reads the tab
 * and panel fields that init sets. The panels and buttons reach back through their owner field for
 * the game and this dialog.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import app.assets.Assets;
import app.game.MainGame;
import com.badlogic.gdx.graphics.Color;
import ui.scene.widget.Image;
import ui.scene.widget.Label;
import ui.scene.widget.ScrollList;
import ui.scene.widget.Table;

public final class TopUpScreen extends AnimatedDialog {
    public static boolean isOpen = false;
    public boolean[] tabStates = {true, true, true, true};
    /**
     * Paired with cardTab in showTab(0), which also resets this panel's selectedType and its four
     * operator tabs on every visit.
     */
    public TopUpDialog goldPanel;
    public SmsPanel smsPanel;
    public ScrollContainerPanel iapPanel;
    ToggleButton cardTab;
    ToggleButton smsTab;
    ToggleButton sms9029Tab;
    ToggleButton iapTab;
    CardPanel cardPanel;
    Table tabGroup;
    private Image background;
    private ScrollList scrollPane;

    public TopUpScreen(MainGame game, BasePopup parent) {
        super(game, parent);

    }

    @Override
    public final void init() {

        this.background = new Image(Assets.getInstance().popupBackground);
        this.b(this.background);
        // Scales both background arguments by 1.3 and adds 40 to the second; for an az of 500 and
        // an aA of 300 that gives 650 and 430.
        this.background.a(this.background.az * 1.3f,
                this.background.aA * 1.3f + 40.0f);
        // Reads background.az and aA after the call above, so the dialog takes whatever that call
        // left in them; the d call then gets half of this dialog's own az and aA.
        this.a(this.background.az, this.background.aA);
        this.d(this.az / 2.0f, this.aA / 2.0f);
        Label titleLabel = new Label("NẠP TIỀN",
                Assets.getInstance().titleFont);
        titleLabel.au = com.badlogic.gdx.f.a.a_2.b;
        titleLabel.a(this.az, 45.0f);
        titleLabel.au = com.badlogic.gdx.f.a.a_2.b;
        titleLabel.b(this.background.ax, this.background.ay + this.background.aA
                - 43.0f);
        titleLabel.a(1, 1);
        this.b(titleLabel);
        Image panelBackground = new Image(
                Assets.getInstance().panelBackground);
        panelBackground.a(665.0f, 280.0f);
        panelBackground.b(12.0f, 14.0f);
        this.b(panelBackground);
        ToggleButton closeButton = new TopUpCloseButton(this,
                Assets.getInstance().atlas.a("close"));
        closeButton.b(this.background.ax + this.background.az
                - closeButton.az / 2.0f - 10.0f, this.background.ay
                + this.background.aA - closeButton.aA / 2.0f - 10.0f);
        this.b(closeButton);
        // One overlay variable is reassigned per tab, so each button gets its own new instance
        // built from "btngame2".
        com.badlogic.gdx.f.a.b.h tabOverlay;
        this.cardTab = new CardTabButton(this, "Thẻ cào",
                Assets.getInstance().atlas.a("btngame1"),
                Assets.getInstance().buttonFont, Color.valueOf("ef9100"));

        tabOverlay = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().atlas.a("btngame2"));
        this.cardTab.setOverlay(tabOverlay);

        this.smsTab = new SmsTabButton(this, "Sms",
                Assets.getInstance().atlas.a("btngame1"),
                Assets.getInstance().buttonFont, Color.valueOf("ef9100"));

        tabOverlay = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().atlas.a("btngame2"));
        this.smsTab.setOverlay(tabOverlay);

        this.sms9029Tab = new Sms9029TabButton(this, "Sms(9029)",
                Assets.getInstance().atlas.a("btngame1"),
                Assets.getInstance().buttonFont, Color.valueOf("ef9100"));

        tabOverlay = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().atlas.a("btngame2"));
        this.sms9029Tab.setOverlay(tabOverlay);

        this.iapTab = new IapTabButton(this, "IAP",
                Assets.getInstance().atlas.a("btngame1"),
                Assets.getInstance().buttonFont, Color.valueOf("ef9100"));

        tabOverlay = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().atlas.a("btngame2"));
        this.iapTab.setOverlay(tabOverlay);
        // The tabs enter tabGroup in the order card, Sms, Sms(9029), IAP, each with the same c(4)
        // and b(4) chain.
        this.tabGroup = new Table();
        this.tabGroup.y = 10;
        this.tabGroup.d(this.cardTab).c(4.0f).b(4.0f);
        this.tabGroup.d(this.smsTab).c(4.0f).b(4.0f);
        this.tabGroup.d(this.sms9029Tab).c(4.0f).b(4.0f);
        this.tabGroup.d(this.iapTab).c(4.0f).b(4.0f);
        this.scrollPane = new ScrollList(this.tabGroup);
        // The scroll list's second a argument is cardTab.aA, so cardTab must exist first; the
        // placement then subtracts that height argument and 75 from background.j(2).
        this.scrollPane.a(650.0f, this.cardTab.aA);
        this.scrollPane.b(20.0f, this.background.j(2) - this.scrollPane.aA - 75.0f);
        this.scrollPane.a(false, true);
        this.b(this.scrollPane);
        // All four panels share one placement: the first b argument is half of this.az less half
        // the panel's az, and the second is 25. Each starts with a_(false), so none shows until
        // showTab passes true.
        this.goldPanel = new TopUpDialog(this);
        this.goldPanel.a_(false);
        this.goldPanel.b(this.az / 2.0f - this.goldPanel.az / 2.0f, 25.0f);
        this.b(this.goldPanel);
        this.cardPanel = new CardPanel(this);
        this.cardPanel.a_(false);
        this.cardPanel.b(this.az / 2.0f - this.cardPanel.az / 2.0f, 25.0f);
        this.b(this.cardPanel);
        this.smsPanel = new SmsPanel(this);
        this.smsPanel.a_(false);
        this.smsPanel.b(this.az / 2.0f - this.smsPanel.az / 2.0f, 25.0f);
        this.b(this.smsPanel);
        this.iapPanel = new ScrollContainerPanel();
        this.iapPanel.a_(false);
        this.iapPanel.b(this.az / 2.0f - this.iapPanel.az / 2.0f, 25.0f);
        this.b(this.iapPanel);
    }

    /**
     * Indexes 0 to 3 pair tabs with panels: cardTab with goldPanel, smsTab with cardPanel,
     * sms9029Tab with smsPanel and iapTab with iapPanel. The paired tab gets
     * setSelectedWithFlash(true, false) and the other three get false; only the paired panel gets
     * a_(true). Any other index changes nothing. Example: showTab(2) leaves smsPanel's operator
     * tabs and messageLabel as they were until an operator tab is clicked.
     */
    final void showTab(int index) {
        switch (index) {
            case 0:
                this.cardTab.setSelectedWithFlash(true, false);
                this.smsTab.setSelectedWithFlash(false, false);
                this.sms9029Tab.setSelectedWithFlash(false, false);
                this.iapTab.setSelectedWithFlash(false, false);
                this.goldPanel.a_(true);
                this.cardPanel.a_(false);
                this.smsPanel.a_(false);
                this.iapPanel.a_(false);
                // Only index 0 resets its panel: selectedType goes back to 2 and viettelTab
                // becomes the only selected operator tab, dropping any earlier choice on each
                // visit.
                this.goldPanel.selectedType = 2;
                this.goldPanel.viettelTab.setSelected(true);
                this.goldPanel.mobiTab.setSelected(false);
                this.goldPanel.vinaTab.setSelected(false);
                this.goldPanel.megacardTab.setSelected(false);
                return;
            case 1:
                this.cardTab.setSelectedWithFlash(false, false);
                this.smsTab.setSelectedWithFlash(true, false);
                this.sms9029Tab.setSelectedWithFlash(false, false);
                this.iapTab.setSelectedWithFlash(false, false);
                this.goldPanel.a_(false);
                this.cardPanel.a_(true);
                this.smsPanel.a_(false);
                this.iapPanel.a_(false);
                return;
            case 2:
                this.cardTab.setSelectedWithFlash(false, false);
                this.smsTab.setSelectedWithFlash(false, false);
                this.sms9029Tab.setSelectedWithFlash(true, false);
                this.iapTab.setSelectedWithFlash(false, false);
                this.goldPanel.a_(false);
                this.cardPanel.a_(false);
                this.smsPanel.a_(true);
                this.iapPanel.a_(false);
                return;
            case 3:
                this.cardTab.setSelectedWithFlash(false, false);
                this.smsTab.setSelectedWithFlash(false, false);
                this.sms9029Tab.setSelectedWithFlash(false, false);
                this.iapTab.setSelectedWithFlash(true, false);
                this.goldPanel.a_(false);
                this.cardPanel.a_(false);
                this.smsPanel.a_(false);
                this.iapPanel.a_(true);
                return;
            default:
                // No default action
        }
    }

}
