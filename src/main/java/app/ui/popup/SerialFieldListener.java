package app.ui.popup;

import c.a.a.ae;
import c.a.a.o;

final class SerialFieldListener extends o {
    final TopUpDialog dialog;
    final TopUpScreen owner;

    SerialFieldListener(TopUpDialog dialog, TopUpScreen owner) {
        super();
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void a(ae event, float x, float y) {
        super.a(event, x, y);
        // Runs reset, then attach on the serial field, then show; the code field uses the same
        // order with its own target.
        this.dialog.owner.game.table.soundPlayer.reset();
        this.dialog.owner.game.table.soundPlayer.attach(this.dialog.serialField, false, "");
        this.dialog.owner.game.table.soundPlayer.show("", false, this.dialog.owner, new SerialInputCallback(this));
    }
}
