/*
 * Tap handler for the mobi tile: it highlights that tile alone and sets selectedType to 0, the
 * code CardTypeSelector maps to mobi.
 */
package app.ui.popup;

import c.a.a.ae;
import c.a.a.o;

final class MobiTabListener extends o {
    final TopUpDialog dialog;
    final TopUpScreen owner;

    MobiTabListener(TopUpDialog dialog, TopUpScreen owner) {
        super();
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void a(ae event, float x, float y) {
        super.a(event, x, y);
        this.dialog.viettelTab.setSelected(false);
        this.dialog.mobiTab.setSelected(true);
        this.dialog.vinaTab.setSelected(false);
        this.dialog.megacardTab.setSelected(false);
        // SubmitCardButton sends this value as the card type.
        this.dialog.selectedType = 0;
    }
}
