/*
 * Holds two ai instances, firstImage and secondImage, built with empty text and the primary and
 * secondary label styles from Assets. Each gets the same b(300), a(8, 8) and b(0, 0) calls. Both
 * are passed to this group's b, first then second, and the group itself gets b(300). The public
 * fields are read by FirstImageFadeAction, FirstImageHideAction and the two second-image actions.
 */
package app.chat.ui;

import app.assets.Assets;
import app.game.betting.TableScreen;
import app.table.game.GameTable;
import c.a.a.ac;
import c.a.a.ai;

public final class IconPairGroup extends ac {
    public ai firstImage;
    public ai secondImage;

    public IconPairGroup() {
        this.firstImage = new ai("", Assets.getInstance().primaryLabelStyle);
        this.firstImage.b(300.0f);
        this.firstImage.a(8, 8);
        this.firstImage.b(0.0f, 0.0f);
        this.secondImage = new ai("", Assets.getInstance().secondaryLabelStyle);
        this.secondImage.b(300.0f);
        this.secondImage.a(8, 8);
        this.secondImage.b(0.0f, 0.0f);
        this.b(this.firstImage);
        this.b(this.secondImage);
        this.b(300.0f);
    }

    /**
     * Differs from the no-arg form only by the extra g(0.4f) for a GameTable; any other
     * TableScreen, and null (instanceof is false for null), takes the else branch.
     */
    public IconPairGroup(final TableScreen tableScreen) {
        if (tableScreen instanceof GameTable) {
            this.firstImage = new ai("", Assets.getInstance().primaryLabelStyle);
            this.firstImage.b(300.0f);
            this.firstImage.a(8, 8);
            this.firstImage.b(0.0f, 0.0f);
            this.secondImage = new ai("", Assets.getInstance().secondaryLabelStyle);
            this.secondImage.b(300.0f);
            this.secondImage.a(8, 8);
            this.secondImage.b(0.0f, 0.0f);
            this.b(this.firstImage);
            this.b(this.secondImage);
            this.b(300.0f);
            this.g(0.4f);
        }
        else {
            this.firstImage = new ai("", Assets.getInstance().primaryLabelStyle);
            this.firstImage.b(300.0f);
            this.firstImage.a(8, 8);
            this.firstImage.b(0.0f, 0.0f);
            this.secondImage = new ai("", Assets.getInstance().secondaryLabelStyle);
            this.secondImage.b(300.0f);
            this.secondImage.a(8, 8);
            this.secondImage.b(0.0f, 0.0f);
            this.b(this.firstImage);
            this.b(this.secondImage);
            this.b(300.0f);
        }
    }
}
