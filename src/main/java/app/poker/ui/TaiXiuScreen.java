/*
 * Animated dialog for the Tai Xiu betting table. init builds every widget once and keeps them in
 * fields; a(delta) refreshes the gold label each frame; hide notifies the server before closing;
 * resetBoard returns the labels, timers and dice to their idle state. Bet entry is shared state:
 * the chip buttons, x2 and ClearButton change betTotal and betAmountLabel, and the Tai and Xiu
 * buttons send whatever digits the label holds. init must run before a(delta), because a(delta)
 * dereferences goldLabel and only init creates it.
 */
package app.poker.ui;

import app.game.MainGame;
import app.assets.Assets;
import client.app.network.NetworkManager;
import client.app.network.Packet;
import app.ui.popup.AnimatedDialog;
import app.ui.popup.BasePopup;
import app.game.table.GameState;
import app.chat.ui.ToggleButton;
import c.a.a.ad;
import c.a.a.ai;

import java.text.DecimalFormat;

public final class TaiXiuScreen extends AnimatedDialog {
    public ClockPanel diceDisplay;
    public boolean busy;
    public ChipTableWidget betArea;
    public CountdownWidget diceView;
    public TimeLabelWidget resultPanel;
    public DiceRollerWidget rollControl;
    public DiceFacesWidget historyPanel;
    private ToggleButton clearButton;
    public ChipPanel chipBar;
    /**
     * Holds the bet as plain digits. The chip buttons and ClearButton write it, the confirm-area
     * listener copies it into the keypad, and the Tai and Xiu buttons parse it.
     */
    ai betAmountLabel;
    /**
     * Running bet total that chip taps add to, x2 doubles and ClearButton zeroes; each of these
     * rewrites betAmountLabel right after changing the total.
     */
    long betTotal;
    private ai goldLabel;
    public ai totalLabel;
    public ai xiuBet200kLabel;
    public ai taiBet300kLabel;
    public ai taiBet100kLabel;
    public ai xiuBet400kLabel;

    private ToggleButton taiButton;
    private ToggleButton xiuButton;
    ad taiIcon;
    ad xiuIcon;
    private ToggleButton helpButton;
    private ToggleButton historyButton;
    public ai leftPlayerCountLabel;
    public ai rightPlayerCountLabel;
    KeypadDialog betInputDialog;

    public TaiXiuScreen(MainGame game, BasePopup listener) {
        super(game, listener);
    }

    public static DecimalFormat moneyFormat = new DecimalFormat("###,###");

    /**
     * Zero and negative balances show as "0". Any other balance is grouped in thousands with the
     * default locale's separator, so 1234567 gives 1,234,567 where that separator is a comma.
     */
    public static String formatAmount(long balance) {
        return balance <= 0 ? "0" : moneyFormat.format(balance);
    }

    @Override
    public final void init() {
        ad bgTexture = new ad(Assets.getInstance().atlas.a("bg_banTX"));
        b(bgTexture);
        // Later placements read this dialog's az and aA, so this call with the background's values
        // must come before them.
        a(bgTexture.az, bgTexture.aA);
        p();

        ad bgTien = new ad(Assets.getInstance().atlas.a("bgTien"));
        bgTien.a(bgTien.az * 0.8f, bgTien.aA * 0.8f);
        bgTien.au = com.badlogic.gdx.f.a.a_2.b;
        bgTien.b(20, aA - 5);
        b(bgTien);

        // The label starts as GameState.formatNumber of the current gold with no suffix. a(delta)
        // rewrites it with a " Gold" suffix once the balance differs from lastGold.
        this.goldLabel = new ai(GameState.formatNumber(GameState.getInstance().wallet.gold), Assets.getInstance().goldStyle);
        this.goldLabel.a(com.badlogic.gdx.graphics.b_2.s);
        goldLabel.au = com.badlogic.gdx.f.a.a_2.b;
        goldLabel.a(bgTien.az - 10, bgTien.aA);
        goldLabel.a(1,1 );
        goldLabel.b(bgTien.ax + 10, bgTien.ay + 2);
        b(goldLabel);
        ToggleButton closeButton = new CloseButton(this,"close");
        closeButton.b(az - 20, aA - 5);
        // historyButton is placed from helpButton's position, so helpButton must be placed first.
        this.helpButton = new HelpButton(this,"btn_huongdan");
        helpButton.b(az - 1, aA / 2 - helpButton.aA / 2 - 15);
        this.historyButton = new HistoryButton(this,"", Assets.getInstance().atlas.a("btn_lichsu"));
        historyButton.b(helpButton.ax, helpButton.j(2) + 15);
        b(historyButton);
        b(helpButton);
        b(closeButton);
        // this.taiIcon and this.xiuIcon are the header icons that resetBoard restores. xiuIcon
        // copies taiIcon's ay, so taiIcon is placed first.
        this.taiIcon = new ad(Assets.getInstance().atlas.a("tai"));
        taiIcon.a(taiIcon.az * 0.7F, taiIcon.aA * 0.7F);
        this.taiIcon.au = com.badlogic.gdx.f.a.a_2.b;
        taiIcon.p();
        b(this.taiIcon);
        this.taiIcon.b(40.0F, aA - this.taiIcon.aA - 20);
        this.xiuIcon = new ad(Assets.getInstance().atlas.a("xiu"));
        this.xiuIcon.a(xiuIcon.az * 0.7F, xiuIcon.aA * 0.7F);
        this.xiuIcon.au = com.badlogic.gdx.f.a.a_2.b;
        b(this.xiuIcon);
        this.xiuIcon.p();
        this.xiuIcon.b(az - this.xiuIcon.az - 40.0F, this.taiIcon.ay);
        this.totalLabel = new ai("0", Assets.getInstance().amountStyle);
        this.totalLabel.a(az - 75.0F, 20);
        this.totalLabel.a(16, 16);
        this.totalLabel.b(taiIcon.ax, aA);
        b(totalLabel);
        diceDisplay = new ClockPanel();
        // diceDisplay, resultPanel and historyPanel all start hidden here, and resetBoard hides
        // the same three again.
        diceDisplay.a_(false);
        b(diceDisplay);
        diceDisplay.b(az / 2 - diceDisplay.az / 2, aA);

        resultPanel = new TimeLabelWidget(this);
        resultPanel.a_(false);
        b(resultPanel);
        resultPanel.b(az / 2 - resultPanel.az / 2, aA / 2 - resultPanel.aA - 25);
        // clearButton is placed before the confirm area and betArea because both are positioned
        // from it; the bet label is then placed from the confirm area.
        this.clearButton = new ClearButton(this,"btn_xoa");
        b(clearButton);
        this.clearButton.b(az - this.clearButton.az - 20, 15);
        ad confirmBg = new ad(Assets.getInstance().atlas.a("datcuoc"));
        b(confirmBg);
        confirmBg.b(this.clearButton.ax - confirmBg.az - 10, this.clearButton.j(1) - confirmBg.aA / 2);
        // Tapping the confirm area opens the keypad, prefilled with the current label text and the
        // cursor at its end.
        confirmBg.a(new BetConfirmListener(this));
        this.betAmountLabel = new ai("0", Assets.getInstance().amountStyle);
        betAmountLabel.a(confirmBg.az - 10, confirmBg.aA);
        betAmountLabel.a(16, 16);
        betAmountLabel.b(confirmBg.ax, confirmBg.ay + 1);
        betAmountLabel.au = com.badlogic.gdx.f.a.a_2.b;
        b(betAmountLabel);
        ai confirmLabel = new ai("Tiền đặt: ", Assets.getInstance().captionStyle);
        b(confirmLabel);
        confirmLabel.b(25, 25);
        betArea = new ChipTableWidget(game);
        b(betArea);
        betArea.b(az / 2 - betArea.az / 2, this.clearButton.j(2) + 10);
        diceView = new CountdownWidget(170.0F, 170.0F, Assets.getInstance().countdownStyle);
        diceView.timerLabel.f(10.0f);
        diceView.b(az / 2 - diceView.az / 2, aA - diceView.aA);
        b(diceView);
        historyPanel = new DiceFacesWidget();
        historyPanel.b(az / 2 - historyPanel.az / 2, aA - historyPanel.aA - 30.0F);
        historyPanel.a_(false);
        b(historyPanel);
        rollControl = new DiceRollerWidget(this);
        b(rollControl);
        rollControl.b(az / 2 - rollControl.az / 2, aA - rollControl.aA - 14.0F);
        rollControl.resetDice();
        this.taiButton = new TaiBetButton(this,"nen_datcuoc_taixiu");
        b(this.taiButton);
        this.taiButton.a(taiButton.az + 20.0F, taiButton.aA);
        // This local taiIcon shadows the field. Until init ends, a bare taiIcon means this button
        // icon, including where xiuIcon's inner icon and the Tai labels are placed, while
        // this.taiIcon is the header icon.
        ad taiIcon = new ad(Assets.getInstance().atlas.a("btn_dat"));
        taiIcon.au = com.badlogic.gdx.f.a.a_2.b;
        taiButton.b(taiIcon);
        taiIcon.b(-5, taiButton.aA / 2 - taiIcon.aA / 2);
        // taiButton is placed from betArea, so betArea must already be positioned; xiuButton then
        // copies taiButton's ay.
        this.taiButton.b(betArea.ax + 15, betArea.j(2) + 20);
        this.xiuButton = new XiuBetButton(this,"nen_datcuoc_taixiu");
        b(this.xiuButton);
        this.xiuButton.a(xiuButton.az + 20.0F, xiuButton.aA);
        ad xiuIcon = new ad(Assets.getInstance().atlas.a("btn_dat"));
        xiuIcon.au = com.badlogic.gdx.f.a.a_2.b;
        xiuButton.b(xiuIcon);
        xiuIcon.b(xiuButton.az - xiuIcon.az + 5, xiuButton.aA / 2 - taiIcon.aA / 2);
        this.xiuButton.b(betArea.i(16) - xiuButton.az - 15, taiButton.ay);
        // The four bet labels start with fixed digit text, and resetBoard sets each to "0".
        // taiBet100kLabel and xiuBet200kLabel are attached through their buttons' b call; the 300k
        // and 400k labels go through this screen's b call.
        taiBet100kLabel = new ai("100000", Assets.getInstance().betStyle);
        taiBet100kLabel.a(com.badlogic.gdx.graphics.b_2.s);
        taiBet100kLabel.au = com.badlogic.gdx.f.a.a_2.b;
        taiBet100kLabel.a(taiButton.az - taiIcon.az - 10.0F, taiButton.aA);
        taiBet100kLabel.a(1, 1);
        taiBet100kLabel.b(taiIcon.i(16) + 5, -1);
        taiButton.b(taiBet100kLabel);
        xiuBet200kLabel = new ai("200000", Assets.getInstance().betStyle);
        xiuBet200kLabel.a(com.badlogic.gdx.graphics.b_2.s);
        xiuBet200kLabel.au = com.badlogic.gdx.f.a.a_2.b;
        xiuBet200kLabel.a(xiuButton.az - xiuIcon.az - 10.0F, xiuButton.aA);
        xiuBet200kLabel.a(1, 1);
        xiuBet200kLabel.b(10, 0);
        xiuButton.b(xiuBet200kLabel);
        this.taiBet300kLabel = new ai("300000", Assets.getInstance().betStyle);
        this.taiBet300kLabel.au = com.badlogic.gdx.f.a.a_2.b;
        this.taiBet300kLabel.a(taiBet100kLabel.az, taiBet100kLabel.aA);
        this.taiBet300kLabel.a(1, 1);
        // Placed from taiButton, so it must follow taiButton's positioning; xiuBet400kLabel then
        // copies its ay.
        this.taiBet300kLabel.b(taiButton.ax + taiIcon.i(16) + 5.0F, taiButton.j(2) + 5.0F);
        b(this.taiBet300kLabel);
        xiuBet400kLabel = new ai("400000", Assets.getInstance().betStyle);
        xiuBet400kLabel.au = com.badlogic.gdx.f.a.a_2.b;
        xiuBet400kLabel.a(xiuBet200kLabel.az, xiuBet200kLabel.aA);
        xiuBet400kLabel.a(1, 1);
        xiuBet400kLabel.b(xiuButton.ax + 10, this.taiBet300kLabel.ay);
        b(xiuBet400kLabel);
        // The right player icon copies the left icon's ay, and the right count label copies the
        // left label's sizes, so the left pair is built first.
        ad leftPlayerIcon = new ad(Assets.getInstance().atlas.a("nguoi"));
        b(leftPlayerIcon);
        leftPlayerIcon.b(this.taiIcon.i(16) - leftPlayerIcon.az, this.taiIcon.ay - leftPlayerIcon.aA - 8);
        this.leftPlayerCountLabel = new ai("(12345)", Assets.getInstance().countStyle);
        this.leftPlayerCountLabel.au = com.badlogic.gdx.f.a.a_2.b;
        this.leftPlayerCountLabel.a(this.taiIcon.az - leftPlayerIcon.az - 15, leftPlayerIcon.aA);
        this.leftPlayerCountLabel.a(16, 16);
        this.leftPlayerCountLabel.b(this.taiIcon.ax + leftPlayerIcon.az - 8, leftPlayerIcon.ay);
        b(this.leftPlayerCountLabel);
        ad rightPlayerIcon = new ad(Assets.getInstance().atlas.a("nguoi"));
        b(rightPlayerIcon);
        rightPlayerIcon.b(this.xiuIcon.ax, leftPlayerIcon.ay);

        this.rightPlayerCountLabel = new ai("(98765)", Assets.getInstance().countStyle);
        this.rightPlayerCountLabel.au = com.badlogic.gdx.f.a.a_2.b;
        this.rightPlayerCountLabel.a(this.leftPlayerCountLabel.az, this.leftPlayerCountLabel.aA);
        this.rightPlayerCountLabel.a(8, 8);
        this.rightPlayerCountLabel.b(rightPlayerIcon.i(16) + 3, rightPlayerIcon.ay);
        b(this.rightPlayerCountLabel);

        // The chip row's buttons add to betTotal and rewrite betAmountLabel through this screen on
        // each tap.
        this.chipBar = new ChipPanel(this);
        b(this.chipBar);
        this.chipBar.b(az / 2 - chipBar.az / 2, -this.chipBar.aA);
        // The keypad starts hidden, and the confirm-area listener shows it. Its vertical offset is
        // -(540 - aA) / 2, so an aA of 400 gives -70.
        betInputDialog = new KeypadDialog(this);
        b(betInputDialog);
        betInputDialog.a_(false);
        betInputDialog.b(az / 2 - betInputDialog.az / 2, -(540 - aA) / 2);
    }

    /**
     * Starts at 0, so a nonzero balance refreshes the label on the first frame; a balance of
     * exactly 0 leaves init's text in place.
     */
    private long lastGold = 0;

    @Override
    public final void a(float delta) {
        // Refresh the gold label only when the wallet balance changed
        if (GameState.getInstance().wallet.gold != lastGold) {
            lastGold = GameState.getInstance().wallet.gold;
            goldLabel.a(GameState.formatNumber(lastGold) + " Gold");
        }
        super.a(delta);
    }

    @Override
    public final void hide() {
        // The packet is sent only while listener.visible is true.
        if (this.listener.visible) {
            try {
                // Command byte -41 with no payload. A failed send is printed and swallowed, so
                // super.hide() still runs.
                Packet packet = new Packet((byte) -41);
                NetworkManager.getInstance().send(packet);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        super.hide();
    }

    /**
     * Returns the board to its idle look: both player counts and all four bet labels read "0",
     * both timers go to 0, the three panels are hidden and the dice reset.
     */
    public final void resetBoard() {
        // A single try covers every step, so an exception skips the remaining resets but never
        // reaches the caller.
        try {
            this.leftPlayerCountLabel.a("0");
            this.rightPlayerCountLabel.a("0");
            this.taiBet300kLabel.a("0");
            this.xiuBet400kLabel.a("0");
            this.taiBet100kLabel.a("0");
            this.xiuBet200kLabel.a("0");
            this.diceView.setRemainingTime(0.0F);
            this.diceDisplay.a_(false);
            this.resultPanel.a_(false);
            this.diceDisplay.clockDisplay.setRemainingTime(0.0F);
            this.historyPanel.a_(false);
            this.rollControl.resetDice();
            // Both header icons get the same calls with 1.0 values; keep the two sequences
            // matching when changing either one.
            this.taiIcon.m();
            this.xiuIcon.m();
            this.taiIcon.aG.L = 1.0F;
            this.taiIcon.g(1.0F);
            this.xiuIcon.aG.L = 1.0F;
            this.xiuIcon.g(1.0F);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
