package app.poker.ui;

import app.assets.Assets;
import engine.scene.ui.ActorGroup;
import engine.scene.ui.Image;

public final class DiceFacesWidget extends ActorGroup {

    public Image face1;
    public Image face3;
    public Image face6;
    /**
     * Entry i is region "mat" + (i + 1), so index 0 is "mat1" and index 5 is "mat6".
     */
    public com.badlogic.gdx.f.a.b.c_2[] faceImages = new com.badlogic.gdx.f.a.b.c_2[6];

    public DiceFacesWidget() {
        this.touchable = com.badlogic.gdx.f.a.a_2.b;
        for (int i = 0; i < faceImages.length; i++) {
            this.faceImages[i] = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().mainAtlas.a("mat" + (i + 1)));
        }
        this.face1 = new Image(faceImages[0]);
        this.face3 = new Image(faceImages[2]);
        this.face6 = new Image(faceImages[5]);
        addActor(face1);
        addActor(face3);
        addActor(face6);
        setSize(185, 185);
        // Three faces are clustered near the centre of the 185x185 group. face3 sits 10 pixels
        // right of face1's right edge, and face6 sits on face1's top edge. Each is tilted by its
        // own angle.
        centerOrigin();
        (this.face1).centerOrigin();
        (this.face3).centerOrigin();
        (this.face6).centerOrigin();
        (this.face1).setPosition(width / 2 - (face1).width - 6, height / 2 - (face1).height + 17);
        (this.face3).setPosition((face1).getX(16) + 10, (face1).y + 1);
        (this.face6).setPosition((width / 2) - (face6).width / 2, (face1).getY(2));
        (this.face1).rotation = -45;
        (this.face3).rotation = -10;
        (this.face6).rotation = 6;
    }
}
