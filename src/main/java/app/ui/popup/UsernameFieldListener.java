/*
 * Tap handler on LoginScreen's username field: resets the shared input helper, attaches the field
 * with its caption, then shows the helper with the dialog as owner and an EmptyListener as a
 * do-nothing callback.
 */
package app.ui.popup;

import ui.scene.widget.InputEvent;
import ui.scene.widget.InputListener;

final class UsernameFieldListener extends InputListener
{
    final LoginScreen owner;
    
    UsernameFieldListener(final LoginScreen screen) {
        this.owner = screen;
    }
    
    @Override
    public final void clicked(final InputEvent event, final float x, final float y) {
        super.clicked(event, x, y);
        this.owner.game.table.soundPlayer.reset();
        this.owner.game.table.soundPlayer.attach(this.owner.usernameField, false, "Tên đăng nhập");
        this.owner.game.table.soundPlayer.show("", false, this.owner, new EmptyListener(this));
    }
}
