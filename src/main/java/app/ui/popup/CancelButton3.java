/*
 * Cancel button of TableJoinDialog: it empties the password and table-name fields before hiding,
 * so the next showing of the dialog starts blank.
 */
package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.g2d.aj;

final class CancelButton3 extends ToggleButton
{
    final TableJoinDialog outer;
    
    @Override
    public final void onTap() {
        outer.passwordField.a("");
        outer.tableNameField.a("");
        outer.listener.hideLater();
    }
    
    CancelButton3(final TableJoinDialog outer, final String s, final aj region) {
        super(s, region);
        this.outer = outer;
    }
}
