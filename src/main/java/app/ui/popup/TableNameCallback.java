/*
 * Callback that TableNameClickListener hands to soundPlayer.show; its execute body is empty.
 */
package app.ui.popup;

import client.app.common.Callback;

final class TableNameCallback implements Callback
{
    final TableNameClickListener outer;
    
    @Override
    public final void execute() {
    }
    
    TableNameCallback(final TableNameClickListener outer) {
        this.outer = outer;
    }
}
