package app.ui.popup;

import c.a.a.ae;
import c.a.a.o;

final class CardCodeFieldListener extends o {
    final TopUpDialog dialog;
    final TopUpScreen owner;

    CardCodeFieldListener(TopUpDialog dialog, TopUpScreen owner) {
        super();
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void a(ae event, float x, float y) {
        super.a(event, x, y);
        // Runs reset, then attach on the code field, then show; the serial field uses the same
        // order with its own target.
        this.dialog.owner.game.table.soundPlayer.reset();
        this.dialog.owner.game.table.soundPlayer.attach(this.dialog.cardCodeField, false, "");
        this.dialog.owner.game.table.soundPlayer.show("", false, this.dialog.owner, new CardCodeInputCallback(this));
    }
}
