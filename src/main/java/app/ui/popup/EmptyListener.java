package app.ui.popup;

import app.core.Callback;

/**
 * Callback whose onConfirm does nothing. It fills a required callback slot where no follow-up is
 * needed.
 */
final class EmptyListener implements Callback
{
    final UsernameFieldListener owner;
    
    EmptyListener(final UsernameFieldListener listener) {
        this.owner = listener;
    }
    
    @Override
    public final void onConfirm() {
    }
}
