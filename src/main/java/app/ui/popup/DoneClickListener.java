/*
 * Tap listener for CreateTableScreen: each tap resets soundPlayer, attaches stakeField, then calls
 * show with the label Done and a DoneCallback, always in that order.
 */
package app.ui.popup;

import c.a.a.ae;
import c.a.a.o;

final class DoneClickListener extends o {
    final CreateTableScreen outer;
    
    @Override
    public final void a(final ae event, final float n, final float n2) {
        super.a(event, n, n2);
        outer.game.table.soundPlayer.reset();
        outer.game.table.soundPlayer.attach(outer.stakeField, true, "");
        outer.game.table.soundPlayer.show("Done", true, outer, new DoneCallback(this));
    }

    DoneClickListener(final CreateTableScreen outer) {
        super();
        this.outer = outer;
    }
}
