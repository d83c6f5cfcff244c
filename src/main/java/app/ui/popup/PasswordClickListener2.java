/*
 * Listener on TableJoinDialog's tableNameField: each tap resets soundPlayer, attaches
 * tableNameField, then calls show with an empty label and a PasswordCallback.
 */
package app.ui.popup;

import c.a.a.ae;
import c.a.a.o;

final class PasswordClickListener2 extends o
{
    final TableJoinDialog outer;
    
    @Override
    public final void a(final ae event, final float n, final float n2) {
        super.a(event, n, n2);
        outer.game.table.soundPlayer.reset();
        outer.game.table.soundPlayer.attach(outer.tableNameField, true, "");
        outer.game.table.soundPlayer.show("", true, outer, new PasswordCallback(this));
    }
    
    PasswordClickListener2(final TableJoinDialog outer) {
        super();
        this.outer = outer;
    }
}
