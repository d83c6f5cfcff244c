package app.poker.ui;

import app.assets.Assets;
import engine.scene.ui.ActorGroup;
import engine.scene.ui.Image;

/**
 * A single history chip: a 21x21 image centred in a 30x30 group, drawn with one of two fixed
 * drawables.
 */
public final class ChipActor extends ActorGroup {

    private Image chipImage;
    private com.badlogic.gdx.f.a.b.c_2[] chipImages = new com.badlogic.gdx.f.a.b.c_2[2];
    public int value;
    public int imageIndex;

    public ChipActor() {
        this.chipImages[0] = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().mainAtlas.a("do1"));
        this.chipImages[1] = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().mainAtlas.a("trang1"));
        this.chipImage = new Image(chipImages[0]);
        chipImage.setSize(21, 21);
        chipImage.setOrigin(chipImage.width / 2, chipImage.height / 2);
        setSize(30, 30);
        centerOrigin();
        this.value = 1;
        addActor(chipImage);
        chipImage.setPosition((width / 2) - chipImage.width / 2, (height / 2) - chipImage.height / 2);
        this.imageIndex = 0;
    }

    /**
     * imageIndex must be 0 ("do1") or 1 ("trang1"). Any other value throws
     * ArrayIndexOutOfBoundsException. The index and value are stored so chips can be shifted.
     */
    public final void setChip(int imageIndex, int chipValue) {
        ChipActor originalActor =
                this;
        originalActor.imageIndex = imageIndex;
        originalActor.chipImage.setDrawable(originalActor.chipImages[imageIndex]);
        originalActor.value = chipValue;
    }
}
