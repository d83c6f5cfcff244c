/*
 * Tap handler for the megacard tile: it highlights that tile alone and sets selectedType to 5, the
 * code CardTypeSelector maps to megacard.
 */
package app.ui.popup;

import c.a.a.ae;
import c.a.a.o;

final class MegacardTabListener extends o {
    final TopUpDialog dialog;
    final TopUpScreen owner;

    MegacardTabListener(TopUpDialog dialog, TopUpScreen owner) {
        super();
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void a(ae event, float x, float y) {
        super.a(event, x, y);
        this.dialog.viettelTab.setSelected(false);
        this.dialog.mobiTab.setSelected(false);
        this.dialog.vinaTab.setSelected(false);
        this.dialog.megacardTab.setSelected(true);
        // SubmitCardButton sends this value as the card type.
        this.dialog.selectedType = 5;
    }
}
