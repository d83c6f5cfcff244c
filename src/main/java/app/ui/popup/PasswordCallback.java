/*
 * Callback that PasswordClickListener2 hands to soundPlayer.show; its execute body is empty.
 */
package app.ui.popup;

import client.app.common.Callback;

final class PasswordCallback implements Callback
{
    final PasswordClickListener2 outer;
    
    @Override
    public final void execute() {
    }
    
    PasswordCallback(final PasswordClickListener2 outer) {
        this.outer = outer;
    }
}
