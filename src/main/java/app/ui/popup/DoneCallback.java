/*
 * Callback that DoneClickListener hands to soundPlayer.show; its execute body is empty, so it adds
 * no action.
 */
package app.ui.popup;

import client.app.common.Callback;

final class DoneCallback implements Callback
{
    final DoneClickListener outer;
    
    @Override
    public final void execute() {
    }
    
    DoneCallback(final DoneClickListener outer) {
        this.outer = outer;
    }
}
