package app.ui.popup;

import app.chat.ui.ToggleButton;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.e;

final class AgreeButton2 extends ToggleButton
{
    final NotificationDialog outer;
    
    @Override
    public final void onTap() {
        // callback is optional. When set, it runs before listener.hideLater, the same call the
        // other dismiss buttons use.
        if (outer.callback != null) {
            outer.callback.execute();
        }
        outer.listener.hideLater();
    }
    
    AgreeButton2(final NotificationDialog outer, final String s, final aj region, final e font, final b_2 color) {
        super(s, region, font, color);
        this.outer = outer;
    }
}
