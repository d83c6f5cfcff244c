/*
 * Abstract clickable card for buying gold: it shows a background image, the amount formatted by
 * GameState.formatNumber followed by " Gold", and the given text followed by " USD". The card
 * copies the background's az and aA, and both labels span that az. Subclasses supply onClick,
 * which GoldCardListener calls.
 */
package app.ui.popup;

import app.game.table.GameState;
import app.assets.Assets;
import c.a.a.ac;
import c.a.a.ad;
import c.a.a.ai;
import com.badlogic.gdx.f.a.a_2;
import com.badlogic.gdx.graphics.g2d.aj;

public abstract class GoldCard extends ac
{
    ad background;
    public ai goldLabel;
    public ai usdLabel;
    
    public GoldCard(final aj region, final int n, final String text) {
        this.background = new ad(region);
        this.b(this.background);
        this.a(this.background.az, this.background.aA);
        this.d(this.az / 2.0f, this.aA / 2.0f);
        (this.goldLabel = new ai(GameState.formatNumber(n) + " Gold", Assets.getInstance().smallLabelStyle)).a(this.az, 35.0f);
        this.goldLabel.au = a_2.b;
        this.goldLabel.a(1, 1);
        // The gold label's position is the card's aA minus the label's own aA, while the USD label
        // sits at a fixed 4.
        this.goldLabel.b(0.0f, this.aA - this.goldLabel.aA);
        this.b(this.goldLabel);
        (this.usdLabel = new ai(text + " USD", Assets.getInstance().labelStyle)).au = a_2.b;
        this.usdLabel.a(this.az, 35.0f);
        this.usdLabel.a(1, 1);
        this.usdLabel.b(0.0f, 4.0f);
        this.b(this.usdLabel);
        this.a(new GoldCardListener(this));
    }
    
    public abstract void onClick();
}
