/*
 * Callback that NextClickListener hands to soundPlayer.show; its execute body is empty.
 */
package app.ui.popup;

import client.app.common.Callback;

final class NextCallback implements Callback
{
    final NextClickListener outer;
    
    @Override
    public final void execute() {
    }
    
    NextCallback(final NextClickListener outer) {
        this.outer = outer;
    }
}
