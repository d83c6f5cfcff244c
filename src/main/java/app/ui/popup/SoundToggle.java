/*
 * Sound switch of the settings dialog: copies its on state into GameState.isActive and stores that
 * flag in the controller's prefs under the key "amthanh".
 */
package app.ui.popup;

import app.game.storage.LocalStorage;
import app.game.table.GameState;
import app.chat.ui.TwoStateWidget;

final class SoundToggle extends TwoStateWidget
{
  final SettingScreen parent;

  SoundToggle(SettingScreen paramSettingScreen, com.badlogic.gdx.graphics.g2d.aj paramOnRegion, com.badlogic.gdx.graphics.g2d.aj paramOffRegion, com.badlogic.gdx.graphics.g2d.aj paramKnobRegion, String paramString1, String paramString2)
  {
    super(paramOnRegion, paramOffRegion, paramKnobRegion, paramString1, paramString2);
    this.parent = paramSettingScreen;
  }

  @Override
  public final void onSwitch() {
    if (this.parent.soundToggle.on) GameState.getInstance().isActive = true; else GameState.getInstance().isActive = false;

    LocalStorage localLocalStorage = this.parent.game.controller;

    boolean bool = GameState.getInstance().isActive;

    // The value is read back from GameState after the assignment, so the stored value matches
    // GameState. The no-argument prefs.a() call follows the write.
    localLocalStorage.prefs.a("amthanh", bool);

    localLocalStorage.prefs.a();
  }
}
