/*
 * Settings dialog with four on/off rows: sound, vibration, game invitations and auto-ready. init
 * builds the panel, four row_setting backgrounds, the labels and the four TwoStateWidget
 * subclasses, and positions them. It then sets each widget from a GameState flag: isActive for
 * sound, isDirty for vibration, isVisible for invitations and isEnabled for auto-ready. Each
 * widget's onSwitch writes its state back into the same flag through this screen's package-private
 * field, and the sound and vibration toggles also store it in prefs. show refreshes only the
 * invitation and auto-ready widgets.
 */
package app.ui.popup;

import app.game.MainGame;
import app.assets.Assets;
import app.game.table.GameState;
import app.chat.ui.ToggleButton;
import app.chat.ui.TwoStateWidget;

public final class SettingScreen extends AnimatedDialog
{
  /**
   * These fields are package-private so that each toggle subclass can read its own on state
   * through this screen.
   */
  TwoStateWidget autoReadyToggle;
  TwoStateWidget vibrationToggle;
  TwoStateWidget inviteToggle;
  private ToggleButton closeButton;
  private c.a.a.ai soundLabel;
  private c.a.a.ai vibrationLabel;
  private c.a.a.ai autoReadyLabel;
  TwoStateWidget soundToggle;
  private c.a.a.ai inviteLabel;
  private c.a.a.ad panel;

  public SettingScreen(MainGame paramMainGame, BasePopup paramBasePopup)
  {
    super(paramMainGame, paramBasePopup);
  }

  @Override
  public final void init()
  {
    this.panel = new c.a.a.ad(Assets.getInstance().dialogBackground);
    // The panel keeps its az and gets its aA plus 70. The dialog then copies the panel's values,
    // so the added 70 carries into the dialog's own aA and into the d() centre below.
    this.panel.a(this.panel.az, this.panel.aA + 70.0F);
    b(this.panel);
    a(this.panel.az, this.panel.aA);
    d(this.az / 2.0F, this.aA / 2.0F);

    c.a.a.ai header = new c.a.a.ai("C\u00e0i \u0111\u1eb7t", Assets.getInstance().titleStyle);
    header.b(this.az);
    header.b(0.0F, this.panel.ay + this.panel.aA - 65.0F);
    header.a(1, 1);
    header.b(true);
    b(header);

    c.a.a.ad row1 = new c.a.a.ad(Assets.getInstance().atlas.a("row_setting"));
    row1.au = com.badlogic.gdx.scenes.scene2d.Touchable.b;
    // The first row sits 15 above the panel's ay, and each later row sits 10 past the previous
    // row's ay plus aA, so moving row1 moves all four rows.
    row1.b(this.panel.ax + this.panel.az / 2.0F - row1.az / 2.0F, this.panel.ay + 15.0F);
    b(row1);

    c.a.a.ad row2 = new c.a.a.ad(Assets.getInstance().atlas.a("row_setting"));
    row2.au = com.badlogic.gdx.scenes.scene2d.Touchable.b;
    row2.b(row1.ax, row1.ay + row1.aA + 10.0F);
    b(row2);

    c.a.a.ad row3 = new c.a.a.ad(Assets.getInstance().atlas.a("row_setting"));
    row3.au = com.badlogic.gdx.scenes.scene2d.Touchable.b;
    row3.b(row1.ax, row2.ay + row2.aA + 10.0F);
    b(row3);

    c.a.a.ad row4 = new c.a.a.ad(Assets.getInstance().atlas.a("row_setting"));
    row4.au = com.badlogic.gdx.scenes.scene2d.Touchable.b;
    row4.b(row1.ax, row3.ay + row3.aA + 10.0F);
    b(row4);

    this.closeButton = new CloseButton2(this, Assets.getInstance().atlas.a("close"));
    this.closeButton.b(this.panel.i(16) - this.closeButton.az - 5.0F, this.panel.j(2) - this.closeButton.aA - 9.0F);
    b(this.closeButton);

    this.soundLabel = new c.a.a.ai("\u00c2m thanh", Assets.getInstance().settingStyle);

    this.vibrationLabel = new c.a.a.ai("Ch\u1ebf \u0111\u1ed9 rung", Assets.getInstance().settingStyle);

    this.inviteLabel = new c.a.a.ai("Nh\u1eadn l\u1eddi m\u1eddi ch\u01a1i", Assets.getInstance().settingStyle);

    this.autoReadyLabel = new c.a.a.ai("T\u1ef1 \u0111\u1ed9ng s\u1eb5n s\u00e0ng", Assets.getInstance().settingStyle);

    this.soundToggle = new SoundToggle(this, Assets.getInstance().atlas.a("button_bat"), Assets.getInstance().atlas.a("Button_tat"), Assets.getInstance().atlas.a("Button_ctrl"), "B\u1eadt", "T\u1eaft");
    b(this.soundToggle);

    this.vibrationToggle = new VibrationToggle(this, Assets.getInstance().atlas.a("button_bat"), Assets.getInstance().atlas.a("Button_tat"), Assets.getInstance().atlas.a("Button_ctrl"), "B\u1eadt", "T\u1eaft");
    b(this.vibrationToggle);

    this.inviteToggle = new InviteToggle(this, Assets.getInstance().atlas.a("button_bat"), Assets.getInstance().atlas.a("Button_tat"), Assets.getInstance().atlas.a("Button_ctrl"), "B\u1eadt", "T\u1eaft");
    b(this.inviteToggle);

    this.autoReadyToggle = new AutoReadyToggle(this, Assets.getInstance().atlas.a("button_bat"), Assets.getInstance().atlas.a("Button_tat"), Assets.getInstance().atlas.a("Button_ctrl"), "B\u1eadt", "T\u1eaft");
    b(this.autoReadyToggle);

    // soundToggle is the anchor for all four widgets. vibrationToggle's ay comes from
    // soundToggle.j(4) minus its aA and 27, and the next two subtract their aA and 28 from the
    // previous ay; all of them share soundToggle's ax.
    this.soundToggle.b(this.panel.ax + this.panel.az / 2.0F + this.soundToggle.az / 2.0F + 25.0F, this.panel.ay + this.panel.aA / 2.0F + 50.0F);

    this.vibrationToggle.b(this.soundToggle.ax, this.soundToggle.j(4) - this.vibrationToggle.aA - 27.0F);

    this.inviteToggle.b(this.vibrationToggle.ax, this.vibrationToggle.ay - this.inviteToggle.aA - 28.0F);

    this.autoReadyToggle.b(this.inviteToggle.ax, this.inviteToggle.ay - this.autoReadyToggle.aA - 28.0F);

    // Each label takes the matching toggle's j(1), less half of its own f() and 2. The last three
    // reuse soundLabel's ax through vibrationLabel.
    this.soundLabel.b(this.panel.ax + 60.0F, this.soundToggle.j(1) - this.soundLabel.f() / 2.0F - 2.0F);

    this.vibrationLabel.b(this.soundLabel.ax, this.vibrationToggle.j(1) - this.vibrationLabel.f() / 2.0F - 2.0F);

    this.inviteLabel.b(this.vibrationLabel.ax, this.inviteToggle.j(1) - this.inviteLabel.f() / 2.0F - 2.0F);

    this.autoReadyLabel.b(this.vibrationLabel.ax, this.autoReadyToggle.j(1) - this.autoReadyLabel.f() / 2.0F - 2.0F);

    // The widgets are set only after they are built and positioned, so each starts in the state
    // GameState holds when init runs.
    if (GameState.getInstance().isActive) this.soundToggle.switchOn(); else this.soundToggle.switchOff();

    if (GameState.getInstance().isDirty) this.vibrationToggle.switchOn(); else this.vibrationToggle.switchOff();

    if (GameState.getInstance().isVisible) this.inviteToggle.switchOn(); else this.inviteToggle.switchOff();

    if (GameState.getInstance().isEnabled) this.autoReadyToggle.switchOn(); else this.autoReadyToggle.switchOff();

    b(this.vibrationLabel);
    b(this.soundLabel);
    b(this.inviteLabel);
    b(this.autoReadyLabel);
  }

  @Override
  public final void show() {
    // super.show() runs first and then the two flags are reapplied; the sound and vibration
    // widgets keep whatever state they already have.
    super.show();
    if (GameState.getInstance().isVisible) this.inviteToggle.switchOn(); else this.inviteToggle.switchOff();

    if (GameState.getInstance().isEnabled) this.autoReadyToggle.switchOn(); else this.autoReadyToggle.switchOff();
  }
}
