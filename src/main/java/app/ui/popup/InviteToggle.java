/*
 * Settings switch that copies its on state into GameState.isVisible, the flag that SettingScreen
 * reads back in init and in show.
 */
package app.ui.popup;

import app.game.table.GameState;
import app.chat.ui.TwoStateWidget;

final class InviteToggle extends TwoStateWidget
{
  final SettingScreen parent;

  InviteToggle(SettingScreen paramSettingScreen, com.badlogic.gdx.graphics.g2d.aj paramOnRegion, com.badlogic.gdx.graphics.g2d.aj paramOffRegion, com.badlogic.gdx.graphics.g2d.aj paramKnobRegion, String paramString1, String paramString2)
  {
    super(paramOnRegion, paramOffRegion, paramKnobRegion, paramString1, paramString2);
    this.parent = paramSettingScreen;
  }

  @Override
  public final void onSwitch() {
    // Unlike SoundToggle, this handler writes nothing to prefs.
    if (this.parent.inviteToggle.on) GameState.getInstance().isVisible = true; else
      GameState.getInstance().isVisible = false;
  }
}
