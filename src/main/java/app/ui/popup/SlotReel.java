/*
 * One row of the narrow slot overlay: three CardActors placed side by side at small-card spacing,
 * followed by an icon scaled to 0.7. setReelResult fills the three cards with an index and a
 * highlight flag each, and setIcon swaps the icon's region by id.
 */
package app.ui.popup;

import app.chat.ui.CardActor;
import app.assets.Assets;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import ui.scene.widget.ActorGroup;
import ui.scene.widget.Image;

final class SlotReel extends ActorGroup
{
    final SlotMachineScreen owner;
    Image icon;
    CardActor reel1;
    CardActor reel2;
    CardActor reel3;
    
    public SlotReel(final SlotMachineScreen screen) {
        super();
        this.icon = new Image(Assets.getInstance().atlas.findRegion("lieng_lieng"));
        this.owner = screen;
        this.icon.touchable = Touchable.disabled;
        this.icon.setScale(0.7f);
        this.reel1 = new CardActor((byte)0);
        this.reel2 = new CardActor((byte)0);
        this.reel3 = new CardActor((byte)0);
        // Width allows five card widths plus the icon width and 50 px; height is one small card
        // plus 20 px.
        this.setSize(CardActor.getCardWidth() * 5.0f + this.icon.width + 50.0f, CardActor.getSmallCardHeight() + 20.0f);
        this.reel1.setPosition(5.0f, 0.0f);
        this.reel2.setPosition(this.reel1.x + CardActor.getSmallCardWidth(), this.reel1.y);
        this.reel3.setPosition(this.reel2.x + CardActor.getSmallCardWidth(), this.reel2.y);
        // The icon's height is multiplied by its 0.7 scale here to center it on the cards: with a
        // small card 80 high and an icon 60 high, y = 40 − 21 = 19 above the cards' base.
        this.icon.setPosition(this.reel3.x + CardActor.getSmallCardWidth() + 5.0f, this.reel3.y + CardActor.getSmallCardHeight() / 2.0f - this.icon.height * 0.7f / 2.0f);
        this.addActor(this.icon);
        this.addActor(this.reel1);
        this.addActor(this.reel2);
        this.addActor(this.reel3);
    }
    
    public final void setIcon(final int iconId) {
        // Ids 0 to 3 each pick a region; any other id keeps the current icon, which starts as
        // lieng_lieng, the same region as id 2.
        switch (iconId) {
            case 1: {
                this.icon.setDrawable(new TextureRegionDrawable(Assets.getInstance().atlas.findRegion("anh_lieng")));
                break;
            }
            case 2: {
                this.icon.setDrawable(new TextureRegionDrawable(Assets.getInstance().atlas.findRegion("lieng_lieng")));
                break;
            }
            case 3: {
                this.icon.setDrawable(new TextureRegionDrawable(Assets.getInstance().atlas.findRegion("9_diem_lieng")));
                break;
            }
            case 0: {
                this.icon.setDrawable(new TextureRegionDrawable(Assets.getInstance().atlas.findRegion("sap_lieng")));
                break;
            }
        }
    }
    
    /**
     * Both arrays need at least three entries, read by position; shorter ones throw
     * ArrayIndexOutOfBoundsException and extra entries are ignored.
     */
    public final void setReelResult(final int[] values, final boolean[] flags) {
        this.reel1.setCardIndex(values[0]);
        this.reel1.highlighted = flags[0];
        this.reel2.setCardIndex(values[1]);
        this.reel2.highlighted = flags[1];
        this.reel3.setCardIndex(values[2]);
        this.reel3.highlighted = flags[2];
    }
}
