/*
 * Join-by-number popup: init builds a title, table-name and password fields with their labels, and
 * join, cancel and close buttons, all placed relative to one background image. JoinTableButton
 * validates and sends the typed values, CancelButton3 clears both fields and
 * CloseTableDialogButton only hides. Fields are package-visible so those button and listener
 * classes can read them.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import app.game.MainGame;
import app.assets.Assets;
import c.a.a.ad;
import c.a.a.ai;
import c.a.a.al;
import com.badlogic.gdx.f.a.a_2;

public final class TableJoinDialog extends AnimatedDialog
{
    private ToggleButton closeButton;
    private ToggleButton joinButton;
    private ToggleButton cancelButton;
    private ai titleLabel;
    private ai tableNameLabel;
    private ai passwordLabel;
    al passwordField;
    al tableNameField;
    
    @Override
    public final void init() {
        final ad background = new ad(Assets.getInstance().background);
        this.b(background);
        this.a(background.az, background.aA);
        this.d(this.az / 2.0f, this.aA / 2.0f);
        this.closeButton = new CloseTableDialogButton(this, Assets.getInstance().atlas.a("close"));
        this.joinButton = new JoinTableButton(this, "Tới bàn", Assets.getInstance().atlas.a("btngame1"));
        this.cancelButton = new CancelButton3(this, "Hủy", Assets.getInstance().atlas.a("btngame1"));
        (this.titleLabel = new ai("Tới Bàn Chơi", Assets.getInstance().smallLabelStyle)).au = a_2.b;
        this.titleLabel.b(background.az);
        this.titleLabel.a(1, 1);
        this.tableNameLabel = new ai("Tên bàn: ", Assets.getInstance().smallLabelStyle);
        this.passwordLabel = new ai("Mật khẩu", Assets.getInstance().smallLabelStyle);
        (this.passwordField = new al("", Assets.getInstance().fieldStyle)).d(true);
        this.passwordField.w();
        this.tableNameField = new al("", Assets.getInstance().fieldStyle);
        // Each listener hands soundPlayer the same field it is attached to: TableNameClickListener
        // is on passwordField and attaches passwordField, and PasswordClickListener2 does likewise
        // for tableNameField.
        this.passwordField.a(new TableNameClickListener(this));
        this.tableNameField.a(new PasswordClickListener2(this));
        this.tableNameField.a(200.0f, this.tableNameField.aA);
        // Placement uses values set above, so order matters: cancelButton follows joinButton,
        // tableNameLabel starts 10 past joinButton.ax, and tableNameField follows
        // tableNameLabel.i(16); moving a line before the one it reads from breaks the layout.
        this.titleLabel.b(background.ax + background.az / 2.0f - this.titleLabel.az / 2.0f, background.ay + background.aA - this.titleLabel.aA - 10.0f);
        this.passwordLabel.b(background.ax + 20.0f, background.ay + 70.0f);
        this.passwordField.a(200.0f, 40.0f);
        // passwordField is lowered by a quarter of its own aA against its label; with the 40 set
        // on the line above, that is 10.
        this.passwordField.b(this.passwordLabel.ax + this.passwordLabel.az + 10.0f, this.passwordLabel.ay - this.passwordField.aA / 4.0f);
        this.closeButton.b(background.ax + background.az - this.closeButton.az - 87.0f, background.ay + background.aA - this.closeButton.aA - 75.0f);
        this.joinButton.b(background.ax + background.az / 2.0f - this.joinButton.az, background.ay + 30.0f);
        this.cancelButton.b(this.joinButton.ax + this.joinButton.az + 25.0f, this.joinButton.ay);
        this.tableNameLabel.b(this.joinButton.ax + 10.0f, background.j(1));
        this.tableNameField.b(this.tableNameLabel.i(16), this.tableNameLabel.ay - this.tableNameField.aA / 4.0f);
        this.b(this.joinButton);
        this.b(this.cancelButton);
        this.b(this.tableNameField);
        this.b(this.titleLabel);
        this.b(this.tableNameLabel);
        this.b(this.passwordLabel);
        this.b(this.passwordField);
        this.b(this.closeButton);
    }
    
    public TableJoinDialog(final MainGame mainGame, final BasePopup basePopup) {
        super(mainGame, basePopup);
    }
}
