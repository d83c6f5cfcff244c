package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.g2d.aj;

final class CloseTableDialogButton extends ToggleButton
{
    final TableJoinDialog outer;
    
    @Override
    public final void onTap() {
        // Dismisses through listener.hideLater, the same call the other dismiss paths in this
        // package use.
        outer.listener.hideLater();
    }
    
    CloseTableDialogButton(final TableJoinDialog outer, final aj region) {
        super(region);
        this.outer = outer;
    }
}
