/*
 * Phone-number popup shown at the end of registration. init lays out a title, a notice, an SĐT
 * label and a text field whose tap opens input through PhoneFieldListener, plus cancel and
 * register buttons. RegisterButton validates the field with checkPhoneLength before sending.
 */
package app.ui.popup;

import app.game.MainGame;
import app.assets.Assets;
import app.chat.ui.ToggleButton;
import c.a.a.ad;
import c.a.a.ai;
import c.a.a.al;
import com.badlogic.gdx.graphics.Color;

/**
 * Asks for a phone number to finish registration. Both register and cancel end by calling
 * listener.hideLater.
 */
public final class RegisterPhoneDialog extends AnimatedDialog {
    al phoneField;
    private ai noticeLabel;
    private ai phoneLabel;
    private ToggleButton registerButton;
    private ToggleButton cancelButton;

    public RegisterPhoneDialog(MainGame game, BasePopup listener) {
        super(game, listener);
    }

    // 1: valid, -1: contains a non-digit, -3: not 10 or 11 characters long
    static int checkPhoneLength(String phone) {
        // Length is tested first, so "091234567" (9 characters) and "+84912345678" (12 characters)
        // both return -3 without their characters being examined.
        if (phone.length() > 11 || phone.length() < 10) {
            return -3;
        } else {
            // Only 10- or 11-character strings reach this loop; the first character outside
            // '0'..'9' returns -1, as in "09123a5678".
            for (int i = 0; i < phone.length(); ++i) {
                char ch = phone.charAt(i);
                if ('0' > ch || ch > '9') {
                    return -1;
                }
            }

            return 1;
        }
    }

    @Override
    public final void init() {
        ad background = new ad(Assets.getInstance().dialogBackground);
        this.b(background);
        // The background gets 40 extra in aA before the dialog copies its size, so later positions
        // use the enlarged value.
        background.a(background.az, background.aA + 40.0F);
        this.a(background.az, background.aA);
        this.d(az / 2.0F, aA / 2.0F);
        ai title = new ai("THÔNG BÁO", Assets.getInstance().titleStyle);
        title.a(az, 45.0F);
        title.au = com.badlogic.gdx.f.a.a_2.b;
        title.b(background.ax, background.ay + background.aA - 43.0F);
        title.a(1, 1);
        this.b(title);
        this.noticeLabel = new ai("Nhập số điện thoại để hoàn tất việc đăng ký. Lưu ý : Nhập chính xác sđt để dùng khi đổi mật khẩu.", Assets.getInstance().textStyle);
        this.noticeLabel.a(Color.c);
        this.noticeLabel.b(background.ax + 28.0F, 190.0F);
        this.noticeLabel.b(background.az - 50.0F);
        this.noticeLabel.b(true);
        this.noticeLabel.g();
        this.b(this.noticeLabel);
        this.phoneLabel = new ai("SĐT:", Assets.getInstance().textStyle);
        this.phoneLabel.a(Color.c);
        // The SĐT label sits 10 below the notice's ay minus noticeLabel.b.c, so the notice must be
        // laid out before this line.
        this.phoneLabel.b(65.0F, this.noticeLabel.ay - this.noticeLabel.b.c - 10.0F);
        this.b(this.phoneLabel);
        this.phoneField = new al("", Assets.getInstance().textFieldStyle);
        this.phoneField.a(250.0F, 50.0F);
        this.phoneField.b(150.0F, this.phoneLabel.ay - this.phoneLabel.aA / 2.0F);
        // PhoneFieldListener passes this dialog as the owner when it opens input for phoneField.
        this.phoneField.a(new PhoneFieldListener(this));
        this.b(this.phoneField);
        this.registerButton = new RegisterButton(this, "ĐỒNG Ý", Assets.getInstance().atlas.a("btngame2"), Assets.getInstance().buttonFont, Color.valueOf("ef9100"));
        this.b(this.registerButton);
        this.cancelButton = new CancelButton(this, "HỦY", Assets.getInstance().atlas.a("btngame1"), Assets.getInstance().buttonFont, Color.valueOf("ef9100"));
        this.b(this.cancelButton);
        // Cancel is positioned first, from background.i(1); register is then placed 18 past
        // cancel's end on the same row, so this order must stay.
        this.cancelButton.b(background.i(1) - this.cancelButton.az - 20.0F, 15.0F);
        this.registerButton.b(this.cancelButton.ax + this.cancelButton.az + 18.0F, this.cancelButton.ay);
    }
}
