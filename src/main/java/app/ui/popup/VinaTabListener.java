/*
 * Tap handler for the vina tile: it highlights that tile alone and sets selectedType to 1, the
 * code CardTypeSelector maps to vina.
 */
package app.ui.popup;

import c.a.a.ae;
import c.a.a.o;

final class VinaTabListener extends o {
    final TopUpDialog dialog;
    final TopUpScreen owner;

    VinaTabListener(TopUpDialog dialog, TopUpScreen owner) {
        super();
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void a(ae event, float x, float y) {
        super.a(event, x, y);
        this.dialog.viettelTab.setSelected(false);
        this.dialog.mobiTab.setSelected(false);
        this.dialog.vinaTab.setSelected(true);
        this.dialog.megacardTab.setSelected(false);
        // SubmitCardButton sends this value as the card type.
        this.dialog.selectedType = 1;
    }
}
