/*
 * Puts the content of the first giftList entry into EventDialog's titleLabel and calls
 * contentBox.h(0); giftList must hold at least one entry.
 */
package app.ui.popup;

import app.game.table.GameState;

final class ResetRunnable
  implements Runnable
{
  final EventDialog parent;

  ResetRunnable(EventDialog paramEventDialog)
  {
    this.parent = paramEventDialog;
  }

  @Override
  public final void run() {
    this.parent.titleLabel.a(GameState.getInstance().giftList.get(0).content);
    this.parent.contentBox.h(0.0F);
  }
}
