/*
 * Close icon of EventDialog: a tap calls hideLater on the dialog's listener and does nothing else.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;

final class ExitButton extends ToggleButton
{
  final EventDialog parent;

  ExitButton(EventDialog paramEventDialog, com.badlogic.gdx.graphics.g2d.aj paramRegion)
  {
    super(paramRegion);
    this.parent = paramEventDialog;
  }

  @Override
  public final void onTap() {
    this.parent.listener.hideLater();
  }
}
