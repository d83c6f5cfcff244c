/*
 * Checkbox of WithdrawScreen: each onToggle inverts autoWithdraw, which WithdrawActionButton reads
 * on confirm; init resets it to false.
 */
package app.ui.popup;

import app.game.control.ToggleBase;

final class WithdrawToggle extends ToggleBase
{
  final WithdrawScreen parent;

  WithdrawToggle(WithdrawScreen paramWithdrawScreen, String paramString)
  {
    super(paramString);
    this.parent = paramWithdrawScreen;
  }

  @Override
  public final void onToggle() {
    this.parent.autoWithdraw = (!this.parent.autoWithdraw);
  }
}
