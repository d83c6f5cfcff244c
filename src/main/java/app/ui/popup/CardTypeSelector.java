/*
 * Card-type tile that shows the atlas image picked by cardType and takes its size from that image.
 * A cell2 image lies on top of it, and setSelected toggles that image's a_ flag, starting at
 * false.
 */
package app.ui.popup;

import app.assets.Assets;
import c.a.a.ac;
import c.a.a.ad;

public final class CardTypeSelector extends ac {
    final TopUpScreen game;
    private ad cardImage;
    private ad cellBackground;

    public CardTypeSelector(TopUpScreen game, int cardType) {
        super();
        this.game = game;
        // 0 mobi, 1 vina, 2 viettel, 5 megacard; any other type shows viettel
        switch (cardType) {
            case 0:
                this.cardImage = new ad(Assets.getInstance().atlas.a("mobi"));
                break;
            case 1:
                this.cardImage = new ad(Assets.getInstance().atlas.a("vina"));
                break;
            case 2:
                this.cardImage = new ad(Assets.getInstance().atlas.a("viettel"));
                break;
            case 5:
                this.cardImage = new ad(Assets.getInstance().atlas.a("megacard"));
                break;
            default:
                this.cardImage = new ad(Assets.getInstance().atlas.a("viettel"));
        }

        this.b(this.cardImage);
        this.a(this.cardImage.az, this.cardImage.aA);
        this.cellBackground = new ad(Assets.getInstance().atlas.a("cell2"));
        this.cellBackground.au = com.badlogic.gdx.f.a.a_2.b;
        // Centres the overlay: each coordinate is half this tile's value minus half the overlay's,
        // so 100 and 80 give 10.
        this.cellBackground.b(az / 2.0F - this.cellBackground.az / 2.0F, aA / 2.0F - this.cellBackground.aA / 2.0F);
        this.b(this.cellBackground);
        this.setSelected(false);
    }

    public final void setSelected(boolean selected) {
        // TopUpDialog's tab listeners call this with true for one tile and false for the other
        // three, so only one tile shows the overlay flag.
        this.cellBackground.a_(selected);
    }
}
