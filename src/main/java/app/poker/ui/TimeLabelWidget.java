package app.poker.ui;

import app.assets.Assets;
import engine.scene.ui.Actor;
import engine.scene.ui.ActorGroup;
import engine.scene.ui.Image;
import engine.scene.ui.Label;

/**
 * Badge sized to the "time3" image, with a centred amount label drawn over it that starts at "10".
 */
public final class TimeLabelWidget extends ActorGroup {

    final TaiXiuScreen screen;
    public Label amountLabel;

    public TimeLabelWidget(final TaiXiuScreen screen) {
        this.screen = screen;
        Actor image = new Image(Assets.getInstance().mainAtlas.a("time3"));
        // The group takes the image size so the label, sized to the group, centres exactly on the
        // badge.
        setSize(image.width, image.height);
        this.touchable = com.badlogic.gdx.f.a.a_2.b;
        addActor(image);

        amountLabel = new Label("10", Assets.getInstance().labelStyle);
        amountLabel.setColor(com.badlogic.gdx.graphics.b_2.z);
        amountLabel.setSize(width, height);
        amountLabel.setAlignment(1, 1);
        addActor(amountLabel);
    }
}
