/*
 * Row of five CardActor slots followed by a title image. The constructor lays the slots left to
 * right, each overlapping the one before by 5, and sizes the group from the small-card dimensions.
 * applyState fills the slots from card values and flags, then swaps the title for the image
 * matching CardUtils.getHandType of those values. The title starts on the same atlas image hand
 * type 0 uses.
 */
package app.ui.popup;

import app.assets.Assets;
import app.util.CardUtils;
import app.chat.ui.CardActor;
import c.a.a.ac;
import c.a.a.ad;
import com.badlogic.gdx.f.a.b.h;

final class ItemSelectorGroup extends ac {
    final SlotMachineWideScreen owner;
    ad titleImage;
    CardActor slot0;
    CardActor slot1;
    CardActor slot2;
    CardActor slot3;
    CardActor slot4;

    {
        // The instance initializer runs before the constructor body, so titleImage already exists
        // when the constructor sets its au and calls g(0.7f).
        titleImage = new ad(Assets.getInstance().atlas.a("mauthau"));
    }

    public ItemSelectorGroup(SlotMachineWideScreen screen) {
        this.owner = screen;
        titleImage.au = com.badlogic.gdx.f.a.a_2.b;
        titleImage.g(0.7f);

        slot0 = new CardActor((byte) 0);
        slot1 = new CardActor((byte) 0);
        slot2 = new CardActor((byte) 0);
        slot3 = new CardActor((byte) 0);
        slot4 = new CardActor((byte) 0);

        // Width is five small-card widths plus the title's az plus 50, and height is one
        // small-card height plus 10. With 40 by 56 cards and a title az of 100, that gives 350 by
        // 66.
        a(CardActor.getSmallCardWidth() * 5.0f + titleImage.az + 50.0f,
                CardActor.getSmallCardHeight() + 10.0f);

        slot0.b(0.0f, 0.0f);
        // Each x is the previous slot's ax plus one card width minus 5. With width 40, the slots
        // sit at 0, 35, 70, 105 and 140.
        slot1.b(slot0.ax + CardActor.getSmallCardWidth() - 5.0f, slot0.ay);
        slot2.b(slot1.ax + CardActor.getSmallCardWidth() - 5.0f, slot1.ay);
        slot3.b(slot2.ax + CardActor.getSmallCardWidth() - 5.0f, slot2.ay);
        slot4.b(slot3.ax + CardActor.getSmallCardWidth() - 5.0f, slot3.ay);

        // Centres the title on the slot row: half the card height minus half of aA times 0.7,
        // matching the g(0.7f) call. With height 56 and aA 40 this is 28 minus 14, giving 14.
        float titleY = slot4.ay + (CardActor.getSmallCardHeight() / 2.0f) - (titleImage.aA * 0.7f / 2.0f);
        titleImage.b(slot4.ax + CardActor.getSmallCardWidth() + 10.0f, titleY);

        b(titleImage);
        b(slot0);
        b(slot1);
        b(slot2);
        b(slot3);
        b(slot4);
    }

    /**
     * Both arrays need at least five entries. A shorter one throws ArrayIndexOutOfBoundsException
     * part-way through, after the earlier slots have already changed.
     */
    public final void applyState(int[] values, boolean[] flags) {
        slot0.setCardIndex(values[0]);
        slot0.highlighted = flags[0];

        slot1.setCardIndex(values[1]);
        slot1.highlighted = flags[1];

        slot2.setCardIndex(values[2]);
        slot2.highlighted = flags[2];

        slot3.setCardIndex(values[3]);
        slot3.highlighted = flags[3];

        slot4.setCardIndex(values[4]);
        slot4.highlighted = flags[4];

        // Hand types 0 to 8 each pick their own atlas image. Any other value matches no case, so
        // the title keeps its previous image.
        switch (CardUtils.getHandType(values)) {
            case 0:
                titleImage.a(new h(Assets.getInstance().atlas.a("mauthau")));
                break;
            case 1:
                titleImage.a(new h(Assets.getInstance().atlas.a("doi")));
                break;
            case 2:
                titleImage.a(new h(Assets.getInstance().atlas.a("thu")));
                break;
            case 3:
                titleImage.a(new h(Assets.getInstance().atlas.a("samco")));
                break;
            case 4:
                titleImage.a(new h(Assets.getInstance().atlas.a("sanh")));
                break;
            case 5:
                titleImage.a(new h(Assets.getInstance().atlas.a("thung")));
                break;
            case 6:
                titleImage.a(new h(Assets.getInstance().atlas.a("culu")));
                break;
            case 7:
                titleImage.a(new h(Assets.getInstance().atlas.a("tuquy")));
                break;
            case 8:
                titleImage.a(new h(Assets.getInstance().atlas.a("thungphasanh")));
                break;
        }
    }
}
