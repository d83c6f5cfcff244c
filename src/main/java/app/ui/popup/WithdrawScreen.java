/*
 * Withdraw dialog: init builds a slider whose changes set amount and amountLabel, an auto-withdraw
 * toggle, and confirm and cancel buttons. actionType, roomMode, players, stake and tableType are
 * not set in init. WithdrawActionButton reads them on tap to decide which request carries amount.
 * The layout is chained from the background through balanceLabel, panel and amountSlider, so
 * reordering the placement calls shifts everything placed after them.
 */
package app.ui.popup;

import app.game.MainGame;
import app.assets.Assets;
import app.game.table.GameState;
import app.chat.ui.ToggleButton;

public final class WithdrawScreen extends AnimatedDialog
{
  c.a.a.ai withdrawLabel;
  int actionType;
  int players;
  int stake;
  long amount;
  /**
   * minAmount, 0 here, is formatted with a "$" prefix as the first text of amountLabel.
   */
  long minAmount = 0L;

  long lastAmount = 0L;
  int tableType;
  long maxAmount;
  c.a.a.bj amountSlider;
  c.a.a.ad panel;
  c.a.a.ai amountLabel;
  boolean autoWithdraw;
  c.a.a.ai autoWithdrawLabel;
  ToggleButton withdrawButton;
  ToggleButton cancelButton;
  int roomMode;
  c.a.a.ai balanceLabel;

  public WithdrawScreen(MainGame paramMainGame, BasePopup paramBasePopup)
  {
    super(paramMainGame, paramBasePopup);
  }

  @Override
  public final void init() {
    c.a.a.ad background = new c.a.a.ad(Assets.getInstance().dialogBackground);

    background.a(background.az, background.aA + 30.0F);

    b(background);

    a(background.az, background.aA);

    d(this.az / 2.0F, this.aA / 2.0F);

    this.panel = new c.a.a.ad(Assets.getInstance().atlas.a("txtchung"));

    this.panel.a(250.0F, this.panel.aA);

    b(this.panel);

    this.amountLabel = new c.a.a.ai("$" + GameState.formatNumber(this.minAmount), Assets.getInstance().labelStyle);

    this.amountLabel.b(this.panel.az);

    this.amountLabel.a(1, 1);

    b(this.amountLabel);

    // Reset on each init; after that, WithdrawToggle inverts it on every toggle.
    this.autoWithdraw = false;

    WithdrawToggle localWithdrawToggle = new WithdrawToggle(this, "");

    b(localWithdrawToggle);

    this.autoWithdrawLabel = new c.a.a.ai("T\u1ef1 \u0111\u1ed9ng r\u00fat ti\u1ec1n khi h\u1ebft", Assets.getInstance().labelStyle);

    this.autoWithdrawLabel.a(com.badlogic.gdx.graphics.Color.c);

    b(this.autoWithdrawLabel);

    this.withdrawButton = new WithdrawActionButton(this, "R\u00daT TI\u1ec0N", Assets.getInstance().atlas.a("btngame2"));

    this.withdrawLabel = new c.a.a.ai("R\u00daT TI\u1ec0N", Assets.getInstance().titleStyle);

    this.withdrawLabel.a(this.az, 45.0F);

    this.withdrawLabel.au = com.badlogic.gdx.scenes.scene2d.Touchable.b;

    this.withdrawLabel.b(background.ax, background.ay + background.aA - 43.0F);

    this.withdrawLabel.a(1, 1);

    b(this.withdrawLabel);

    this.balanceLabel = new c.a.a.ai("S\u1ed1 ti\u1ec1n: ", Assets.getInstance().labelStyle);

    this.balanceLabel.a(com.badlogic.gdx.graphics.Color.c);

    // balanceLabel is placed first because panel, amountLabel and amountSlider all take their
    // positions from it.
    this.balanceLabel.b(background.i(1) - this.panel.az / 2.0F - this.balanceLabel.az / 2.0F, background.j(2) - 120.0F);

    // amountLabel was built earlier but can only be placed now, once panel's position exists.
    this.panel.b(this.balanceLabel.i(16), this.balanceLabel.j(1) - this.panel.aA / 2.0F - 3.0F);

    this.amountLabel.b(this.panel.i(1) - this.amountLabel.az / 2.0F, this.panel.j(1) - this.amountLabel.aA / 2.0F + 1.0F);

    b(this.balanceLabel);

    this.amountSlider = new c.a.a.bj(0.0F, 1000.0F, 1.0F, Assets.getInstance().sliderStyle);

    this.amountSlider.b(250.0F + this.balanceLabel.az);

    this.amountSlider.b(this.balanceLabel.ax, background.ay + background.aA / 2.0F - 30.0F);

    this.amountSlider.a(new AmountChangeListener(this));

    b(this.amountSlider);

    // The toggle and its label hang from the slider's ax and ay, and cancelButton hangs from
    // withdrawButton, so each pair moves together.
    localWithdrawToggle.b(this.amountSlider.ax + 30.0F, this.amountSlider.ay - localWithdrawToggle.aA - 15.0F);

    this.autoWithdrawLabel.b(localWithdrawToggle.ax + localWithdrawToggle.az + 10.0F, localWithdrawToggle.ay + 2.0F);

    this.withdrawButton.b(background.ax + background.az / 2.0F - this.withdrawButton.az - 20.0F, background.ay + 15.0F);

    this.withdrawButton.a(new TouchHandler(this));

    b(this.withdrawButton);

    this.cancelButton = new CancelButton2(this, "H\u1ee6Y", Assets.getInstance().atlas.a("btngame1"));

    this.cancelButton.b(this.withdrawButton.ax + this.withdrawButton.az + 30.0F, this.withdrawButton.ay);

    b(this.cancelButton);
  }
}
