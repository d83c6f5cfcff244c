/*
 * Settings switch that copies its own on state into GameState.isEnabled; this handler writes
 * nothing to prefs.
 */
package app.ui.popup;

import app.game.table.GameState;
import app.chat.ui.TwoStateWidget;

final class AutoReadyToggle extends TwoStateWidget
{
  final SettingScreen parent;

  AutoReadyToggle(SettingScreen paramSettingScreen, com.badlogic.gdx.graphics.g2d.aj paramOnRegion, com.badlogic.gdx.graphics.g2d.aj paramOffRegion, com.badlogic.gdx.graphics.g2d.aj paramKnobRegion, String paramString1, String paramString2)
  {
    super(paramOnRegion, paramOffRegion, paramKnobRegion, paramString1, paramString2);
    this.parent = paramSettingScreen;
  }

  @Override
  public final void onSwitch() {
    // The state is read through parent.autoReadyToggle, so that field must already point at this
    // widget, as SettingScreen.init arranges.
    if (this.parent.autoReadyToggle.on) GameState.getInstance().isEnabled = true; else
      GameState.getInstance().isEnabled = false;
  }
}
