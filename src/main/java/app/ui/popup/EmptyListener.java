package app.ui.popup;

import client.app.common.Callback;

/**
 * Callback whose execute does nothing. It fills a required callback slot where no follow-up is
 * needed.
 */
final class EmptyListener implements Callback
{
    final UsernameFieldListener owner;
    
    EmptyListener(final UsernameFieldListener listener) {
        this.owner = listener;
    }
    
    @Override
    public final void execute() {
    }
}
