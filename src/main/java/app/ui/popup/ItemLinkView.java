/*
 * GoldCard built from a region, an amount and a name. It also keeps the ScrollContainerPanel
 * passed as container, the MainGame and the ItemInfo it was created for, so these are available
 * when it is clicked.
 */
package app.ui.popup;

import app.game.MainGame;
import app.ui.model.ItemInfo;
import app.client.ClientListener;
import com.badlogic.gdx.graphics.g2d.aj;

public final class ItemLinkView extends GoldCard {
    final ScrollContainerPanel container;
    final MainGame game;
    final ItemInfo item;

    public ItemLinkView(ScrollContainerPanel container, aj region, int amount, String name,
                        MainGame game, ItemInfo item) {
        super(region, amount, name);
        this.container = container;
        this.game = game;
        this.item = item;
    }

    @Override
    public final void onClick() {
        ClientListener client = this.game.clientListener;
    }
}
