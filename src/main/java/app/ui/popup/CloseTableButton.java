/*
 * Close icon of CreateTableScreen; unlike CancelTableButton, it calls hideLater without resetting
 * playerCountField or stakeField.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;

final class CloseTableButton extends ToggleButton
{
  final CreateTableScreen parent;

  CloseTableButton(CreateTableScreen paramCreateTableScreen, com.badlogic.gdx.graphics.g2d.aj paramRegion)
  {
    super(paramRegion);
    this.parent = paramCreateTableScreen;
  }

  @Override
  public final void onTap() {
    this.parent.listener.hideLater();
  }
}
