package app.ui.popup;

import c.a.a.ae;
import c.a.a.o;

final class PhoneFieldListener extends o {
    final RegisterPhoneDialog dialog;

    PhoneFieldListener(RegisterPhoneDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void a(ae event, float x, float y) {
        super.a(event, x, y);
        // Runs reset, then setTarget with a hint string, then show, passing the dialog itself.
        this.dialog.game.table.keyboard.reset();
        this.dialog.game.table.keyboard.setTarget(this.dialog.phoneField, false, "Số điện thoại");
        this.dialog.game.table.keyboard.show("", false, this.dialog, new PhoneInputCallback(this));
    }
}
