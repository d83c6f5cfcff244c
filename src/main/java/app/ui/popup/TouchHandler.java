/*
 * Listener on WithdrawScreen's withdraw button; its only override passes its event and coordinates
 * unchanged to super.a.
 */
package app.ui.popup;

final class TouchHandler extends c.a.a.o
{
  final WithdrawScreen parent;

  TouchHandler(WithdrawScreen paramWithdrawScreen)
  {
    this.parent = paramWithdrawScreen;
  }

  @Override
  public final void a(c.a.a.ae paramEvent, float paramFloat1, float paramFloat2)
  {
    super.a(paramEvent, paramFloat1, paramFloat2);
  }
}
