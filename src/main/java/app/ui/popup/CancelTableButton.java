/*
 * Cancel button of CreateTableScreen that restores the form's fields and then hides the dialog.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;

final class CancelTableButton extends ToggleButton
{
  final CreateTableScreen parent;

  CancelTableButton(CreateTableScreen paramCreateTableScreen, String paramString, com.badlogic.gdx.graphics.g2d.aj paramRegion, com.badlogic.gdx.graphics.g2d.e paramFont, com.badlogic.gdx.graphics.Color paramColor)
  {
    super(paramString, paramRegion, paramFont, paramColor);
    this.parent = paramCreateTableScreen;
  }

  @Override
  public final void onTap() {
    // Game indices 0, 1, 3 and 6 reset the player count to "4", and 2, 4, 5 and 8 reset it to "5",
    // which is each group's upper limit in CreateTableButton; any other index, such as 9, keeps
    // the typed value.
    if ((this.parent.game.currentIndex == 1) || (this.parent.game.currentIndex == 0) || (this.parent.game.currentIndex == 3) || (this.parent.game.currentIndex == 6))
    {
      this.parent.playerCountField.a("4");
    } else if ((this.parent.game.currentIndex == 8) || (this.parent.game.currentIndex == 2) || (this.parent.game.currentIndex == 5) || (this.parent.game.currentIndex == 4))
    {
      this.parent.playerCountField.a("5");
    }

    this.parent.stakeField.a("");

    // The null guard skips the password reset when no passwordField exists.
    if (this.parent.passwordField != null) {
      this.parent.passwordField.d(this.parent.passwordField.a);
    }
    this.parent.listener.hideLater();
  }
}
