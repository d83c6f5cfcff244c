/*
 * Cancel button of WithdrawScreen; a tap only calls hideLater on the screen's listener and leaves
 * amount and autoWithdraw unchanged.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;

final class CancelButton2 extends ToggleButton
{
  final WithdrawScreen parent;

  CancelButton2(WithdrawScreen paramWithdrawScreen, String paramString, com.badlogic.gdx.graphics.g2d.aj paramRegion)
  {
    super(paramString, paramRegion);
    this.parent = paramWithdrawScreen;
  }

  @Override
  public final void onTap() {
    this.parent.listener.hideLater();
  }
}
