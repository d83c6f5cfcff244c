/*
 * Listener on TableJoinDialog's passwordField: each tap resets soundPlayer, attaches
 * passwordField, then calls show with an empty label and a TableNameCallback.
 */
package app.ui.popup;

import c.a.a.ae;
import c.a.a.o;

final class TableNameClickListener extends o
{
    final TableJoinDialog outer;
    
    @Override
    public final void a(final ae event, final float n, final float n2) {
        super.a(event, n, n2);
        outer.game.table.soundPlayer.reset();
        outer.game.table.soundPlayer.attach(outer.passwordField, true, "");
        outer.game.table.soundPlayer.show("", true, outer, new TableNameCallback(this));
    }
    
    TableNameClickListener(final TableJoinDialog outer) {
        super();
        this.outer = outer;
    }
}
