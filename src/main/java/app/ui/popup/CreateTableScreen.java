/*
 * Modal dialog for creating a table: init resets playerCount to 0 and stakeAmount to 500, builds
 * the labels, text fields and three buttons, and places them around a background. Each button
 * receives this screen and works on its package-private fields. CreateTableButton reads
 * playerCount, stakeAmount and the text fields; CancelTableButton resets them; all three buttons
 * close the dialog through listener.hideLater. init must run before any tap, because the button
 * handlers dereference the fields it assigns.
 */
package app.ui.popup;

import app.game.MainGame;
import app.assets.Assets;
import app.chat.ui.ToggleButton;
import java.util.ArrayList;

public final class CreateTableScreen extends AnimatedDialog
{
  ArrayList<Long> playerCountHistory = new ArrayList();
  long stakeAmount;
  ArrayList<Integer> stakeHistory = new ArrayList();

  /**
   * Holds the player count as text; CreateTableButton checks it for digits and parses it into
   * playerCount.
   */
  c.a.a.al playerCountField;
  int playerCount;
  private c.a.a.ai titleLabel;
  /**
   * CancelTableButton checks this field for null before using it.
   */
  c.a.a.bj passwordField;
  private c.a.a.ai priceLabel;
  private c.a.a.ai passwordLabel;
  /**
   * Its text is sent as the last argument of the create request, and CancelTableButton clears it.
   */
  c.a.a.al stakeField;
  private c.a.a.ai playerCountLabel;
  private ToggleButton closeButton;
  private c.a.a.ai stakeLabel;
  private ToggleButton createButton;
  private ToggleButton cancelButton;

  public CreateTableScreen(MainGame paramMainGame, BasePopup paramBasePopup)
  {
    super(paramMainGame, paramBasePopup);
  }

  @Override
  public final void init()
  {
    // Both values are reset each time init runs.
    this.playerCount = 0;
    this.stakeAmount = 500L;

    c.a.a.ad background = new c.a.a.ad(Assets.getInstance().dialogBackground);
    background.a(482.0F, 368.0F);
    b(background);
    a(background.az, background.aA);
    // d() is given half of this dialog's own az and aA, which the a() call just above copied from
    // the background; swapping the two calls would pass the earlier values.
    d(this.az / 2.0F, this.aA / 2.0F);
    background.b(this.az / 2.0F - background.az / 2.0F, this.aA / 2.0F - background.aA / 2.0F);

    this.playerCountLabel = new c.a.a.ai("Tạo Bàn Mới", Assets.getInstance().headerStyle);
    this.playerCountLabel.b(this.az);
    this.playerCountLabel.a(1, 1);
    this.playerCountLabel.b(background.i(1) - this.playerCountLabel.az / 2.0F + 2.0F, background.j(2) - this.playerCountLabel.aA - 20.0F);

    this.createButton = new CreateTableButton(this, "Tạo bàn", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.c);
    this.closeButton = new CloseTableButton(this, Assets.getInstance().atlas.a("close"));
    this.cancelButton = new CancelTableButton(this, "Hủy", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, com.badlogic.gdx.graphics.Color.c);

    this.stakeField = new c.a.a.al("", Assets.getInstance().textFieldStyle);
    // stakeField gets a DoneClickListener and playerCountField a NextClickListener, both bound to
    // this screen.
    this.stakeField.d(true);
    this.stakeField.w();
    this.stakeField.a(new DoneClickListener(this));

    this.playerCountField = new c.a.a.al("", Assets.getInstance().textFieldStyle);
    this.playerCountField.a(new NextClickListener(this));

    // priceLabel starts with the formatted 500 stake set above.
    this.priceLabel = new c.a.a.ai(app.game.table.GameState.formatNumber(this.stakeAmount), Assets.getInstance().labelStyle);

    this.passwordLabel = new c.a.a.ai("Số người", Assets.getInstance().labelStyle);

    this.stakeLabel = new c.a.a.ai("Mật khẩu", Assets.getInstance().labelStyle);

    this.titleLabel = new c.a.a.ai("Mức cược", Assets.getInstance().labelStyle);

    this.closeButton.b(background.i(16) - this.closeButton.az - 5.0F, background.j(2) - this.closeButton.aA - 5.0F);
    this.createButton.b(background.ax + background.az / 2.0F - this.createButton.az - 15.0F, background.ay + 40.0F);
    this.cancelButton.b(this.createButton.ax + this.createButton.az + 40.0F, this.createButton.ay);
    this.stakeField.b(200.0F);
    this.playerCountField.b(200.0F);

    // Placement is chained: stakeField is placed from the background, playerCountField from
    // stakeField, passwordLabel and titleLabel from playerCountField, and priceLabel from
    // titleLabel. Each b() call must therefore come after the call whose ax or ay it reads.
    this.stakeField.b(background.i(1) - this.titleLabel.az / 2.0F, background.ay + 50.0F);
    this.stakeLabel.b(this.stakeField.ax - 100.0F, this.stakeField.ay + this.stakeField.aA / 2.0F - this.stakeLabel.aA / 2.0F);
    this.playerCountField.b(this.stakeField.ax + 5.0F, this.stakeField.ay + this.playerCountField.aA + 10.0F);
    this.passwordLabel.b(this.playerCountField.ax - 105.0F, this.playerCountField.ay + this.playerCountField.aA / 2.0F - this.passwordLabel.aA / 2.0F);
    this.titleLabel.b(this.passwordLabel.ax, this.playerCountField.ay + this.playerCountField.aA + 90.0F);

    this.priceLabel.b(this.playerCountField.ax + 10.0F, this.titleLabel.ay);

    // The txtchung strip is placed at playerCountField's ax and 10 below priceLabel's ay, with 200
    // passed as the first argument of a().
    c.a.a.ad inputBackground = new c.a.a.ad(Assets.getInstance().atlas.a("txtchung"));
    inputBackground.a(200.0F, inputBackground.aA);
    b(inputBackground);
    inputBackground.b(this.playerCountField.ax, this.priceLabel.ay - 10.0F);

    b(this.playerCountLabel);
    b(this.createButton);
    b(this.playerCountField);
    b(this.passwordLabel);
    b(this.priceLabel);
    b(this.titleLabel);
    b(this.cancelButton);
    b(this.closeButton);
  }
}
