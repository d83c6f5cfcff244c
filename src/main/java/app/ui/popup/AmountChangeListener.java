/*
 * Mirrors the withdraw slider into WithdrawScreen: each event copies amountSlider.c into amount
 * and shows it, formatted, in amountLabel.
 */
package app.ui.popup;

import app.game.table.GameState;

final class AmountChangeListener extends c.a.a.m
{
  final WithdrawScreen parent;

  AmountChangeListener(WithdrawScreen paramWithdrawScreen)
  {
    this.parent = paramWithdrawScreen;
  }

  @Override
  public final void a(c.a.a.c_2 paramEvent)
  {
    this.parent.amount = (int)this.parent.amountSlider.c;
    this.parent.amountLabel.a(GameState.formatNumber((long)this.parent.amountSlider.c));
  }
}
