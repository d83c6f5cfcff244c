/*
 * Vibration switch of the settings dialog: copies its on state into GameState.isDirty and stores
 * that flag in the controller's prefs under the key "rung".
 */
package app.ui.popup;

import app.game.storage.LocalStorage;
import app.game.table.GameState;
import app.chat.ui.TwoStateWidget;

final class VibrationToggle extends TwoStateWidget
{
  final SettingScreen parent;

  VibrationToggle(SettingScreen paramSettingScreen, com.badlogic.gdx.graphics.g2d.aj paramOnRegion, com.badlogic.gdx.graphics.g2d.aj paramOffRegion, com.badlogic.gdx.graphics.g2d.aj paramKnobRegion, String paramString1, String paramString2)
  {
    super(paramOnRegion, paramOffRegion, paramKnobRegion, paramString1, paramString2);
    this.parent = paramSettingScreen;
  }

  @Override
  public final void onSwitch() {
    // The state comes through parent.vibrationToggle, which must already point at this widget;
    // SettingScreen.init assigns it before adding the widget.
    if (this.parent.vibrationToggle.on) GameState.getInstance().isDirty = true; else GameState.getInstance().isDirty = false;

    LocalStorage localLocalStorage = this.parent.game.controller;

    boolean bool = GameState.getInstance().isDirty;

    localLocalStorage.prefs.a("rung", bool);

    localLocalStorage.prefs.a();
  }
}
