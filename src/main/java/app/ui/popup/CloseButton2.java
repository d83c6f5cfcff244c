/*
 * Close icon of SettingScreen; a tap calls hideLater, and toggle changes already written to
 * GameState stay there.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;

final class CloseButton2 extends ToggleButton
{
  final SettingScreen parent;

  CloseButton2(SettingScreen paramSettingScreen, com.badlogic.gdx.graphics.g2d.aj paramRegion)
  {
    super(paramRegion);
    this.parent = paramSettingScreen;
  }

  @Override
  public final void onTap() {
    this.parent.listener.hideLater();
  }
}
