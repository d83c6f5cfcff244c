package app.ui.popup;

/**
 * Shows the popup's content, closes the on-screen keyboard, then adds the popup to the overlay
 * stage.
 */
final class LoginSuccessTask implements Runnable
{
    final BasePopup owner;
    
    LoginSuccessTask(final BasePopup popup) {
        this.owner = popup;
    }
    
    @Override
    public final void run() {
        this.owner.content.show();
        this.owner.visible = true;
        this.owner.parentScreen.table.soundPlayer.hide();
        this.owner.parentScreen.table.overlayStage.a(this.owner);
    }
}
