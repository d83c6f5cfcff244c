package app.ui.popup;

import app.util.Callback;

final class TableNameCallback implements Callback
{
    final TableNameClickListener outer;
    
    /**
     * Runs nothing, so the button adds no action of its own.
     */
    @Override
    public final void call() {
    }
    
    TableNameCallback(final TableNameClickListener outer) {
        this.outer = outer;
    }
}
