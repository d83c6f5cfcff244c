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
        // Runs reset, then attach with a hint string, then show, passing the dialog itself.
        this.dialog.game.table.soundPlayer.reset();
        this.dialog.game.table.soundPlayer.attach(this.dialog.phoneField, false, "Số điện thoại");
        this.dialog.game.table.soundPlayer.show("", false, this.dialog, new PhoneInputCallback(this));
    }
}
