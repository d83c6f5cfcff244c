/*
 * Tap handler for the viettel tile: it highlights that tile alone and sets selectedType to 2, the
 * code CardTypeSelector maps to viettel.
 */
package app.ui.popup;

import c.a.a.ae;
import c.a.a.o;

final class ViettelTabListener extends o {
    final TopUpDialog dialog;
    final TopUpScreen owner;

    ViettelTabListener(TopUpDialog dialog, TopUpScreen owner) {
        super();
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void a(ae event, float x, float y) {
        super.a(event, x, y);
        this.dialog.viettelTab.setSelected(true);
        this.dialog.mobiTab.setSelected(false);
        this.dialog.vinaTab.setSelected(false);
        this.dialog.megacardTab.setSelected(false);
        // SubmitCardButton sends this value as the card type.
        this.dialog.selectedType = 2;
    }
}
