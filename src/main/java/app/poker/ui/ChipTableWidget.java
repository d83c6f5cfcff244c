package app.poker.ui;

import app.game.MainGame;
import app.assets.Assets;
import engine.scene.ui.Actor;
import engine.scene.ui.ActorGroup;
import engine.scene.ui.Image;

/**
 * Strip of 17 chip slots. The newest chip sits at selectedIndex, and the background marker moves
 * under it.
 */
public final class ChipTableWidget extends ActorGroup {

    ChipActor[] chipSlots;
    private Image background;
    private com.badlogic.gdx.f.a.b.c_2[] chipImages;
    public int[] values;
    public int selectedIndex;

    public ChipTableWidget(final MainGame game) {
        Actor tableImage = new Image(Assets.getInstance().mainAtlas.a("imgtaixiu"));
        addActor(tableImage);
        setSize(tableImage.width, tableImage.height);
        this.background = new Image(Assets.getInstance().mainAtlas.a("icontaixiu3"));
        background.setSize((background).width * 0.9f, (background).height * 0.9f);
        addActor(background);
        (background).setPosition(15, height / 2 - (background).height / 2);
        // -1 means the strip is empty, so the first addChip fills slot 0.
        this.selectedIndex = -1;
        this.chipImages = new com.badlogic.gdx.f.a.b.c_2[2];
        this.chipImages[0] = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().mainAtlas.a("do1"));
        this.chipImages[1] = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().mainAtlas.a("trang1"));
        this.values = new int[17];
        int i = 0;
        for (i = 0; i < values.length; i++) {
            values[i] = 0;
        }
        this.chipSlots = new ChipActor[17];
        for (i = 0; i < chipSlots.length; i++) {
            this.chipSlots[i] = new ChipActor();
            this.chipSlots[i]
                    .addListener(new ChipClickListener(this, i, game));
            addActor(this.chipSlots[i]);
            (this.chipSlots[i]).setPosition(5.0f + ((chipSlots[i]).width + 2.0f) * i, height / 2 - (chipSlots[i]).height / 2 - 1);
            this.chipSlots[i].setVisible(false);
        }
    }

    public final void clearChips() {
        for (int i = 0; i < chipSlots.length; i++) {
            (chipSlots[i]).setVisible(false);
            chipSlots[i].value = 0;
        }
        this.selectedIndex = -1;
    }

    /**
     * imgIdx is 1-based: 1 selects image 0 and 2 selects image 1. Slots fill 0–16 in order; once
     * full, chips shift left, dropping slot 0's chip, and the newest takes slot 16.
     */
    public final void addChip(int imgIdx, int value) {
        if (this.selectedIndex < 16) {
            this.selectedIndex += 1;
            (chipSlots[this.selectedIndex]).setVisible(true);
        } else {
            this.selectedIndex = 16;
            // Shift every chip one slot to the left
            for (int i = 0; i < chipSlots.length - 1; i++) {
                chipSlots[i].setChip(chipSlots[i + 1].imageIndex, chipSlots[i + 1].value);
            }
        }
        (chipSlots[selectedIndex]).setChip(imgIdx - 1, value);
        (background).setX((chipSlots[selectedIndex]).x + (chipSlots[selectedIndex]).width / 2 - (background).width / 2 - 1);
    }
}
