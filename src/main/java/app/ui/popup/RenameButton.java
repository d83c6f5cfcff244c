package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.e;

final class RenameButton extends ToggleButton
{
    final PlayerInfoDialog outer;
    
    @Override
    public final void onTap() {
        // Always opens renamePopup. infoPopup's closeLater runs only when infoPopup is not
        // visible.
        outer.game.table.renamePopup.openLater();
        if (!outer.game.table.infoPopup.visible) {
            outer.game.table.infoPopup.closeLater();
        }
    }
    
    RenameButton(final PlayerInfoDialog outer, final String s, final aj region, final e font, final b_2 color) {
        super(s, region, font, color);
        this.outer = outer;
    }
}
