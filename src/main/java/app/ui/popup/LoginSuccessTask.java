package app.ui.popup;

/**
 * Rebuilds and shows the popup, closes the table's input mode, then attaches the popup to the
 * table context.
 */
final class LoginSuccessTask implements Runnable
{
    final BasePopup owner;
    
    LoginSuccessTask(final BasePopup popup) {
        this.owner = popup;
    }
    
    @Override
    public final void run() {
        this.owner.content.rebuild();
        this.owner.visible = true;
        this.owner.parentScreen.table.mode.close();
        this.owner.attach(this.owner.parentScreen.table.context);
    }
}
