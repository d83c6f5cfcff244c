package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.g2d.aj;

final class CloseButton3 extends ToggleButton
{
    final PlayerInfoDialog outer;
    
    /**
     * Dismisses through listener.hideLater, the same call the other dismiss paths in this package
     * use.
     */
    @Override
    public final void onTap() {
        outer.listener.hideLater();
    }
    
    CloseButton3(final PlayerInfoDialog outer, final aj region) {
        super(region);
        this.outer = outer;
    }
}
