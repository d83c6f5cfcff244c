/*
 * Builds a clock widget: the "dongho" atlas image sets the panel's size. An empty timeLabel and a
 * CountdownWidget are then stacked over that image, both covering the full panel and using Assets'
 * clockFont.
 */
package app.poker.ui;

import app.assets.Assets;
import com.badlogic.gdx.f.a.a_2;
import engine.scene.ui.Actor;
import engine.scene.ui.ActorGroup;
import engine.scene.ui.Image;
import engine.scene.ui.Label;

public final class ClockPanel extends ActorGroup  {
    public Label timeLabel;
    public CountdownWidget clockDisplay;

    public ClockPanel() {
        centerOrigin();
        touchable = a_2.b;
        Actor clockBg = new Image(Assets.getInstance().atlas.a("dongho"));
        setSize(clockBg.width, clockBg.height);
        addActor(clockBg);

        // Starts empty; width and height here are the values just copied from clockBg.
        timeLabel = new Label("", Assets.getInstance().clockFont);
        timeLabel.setSize(width, height);
        timeLabel.setAlignment(1, 1);
        addActor(timeLabel);

        clockDisplay = new CountdownWidget(width, height, Assets.getInstance().clockFont);
        addActor(clockDisplay);
    }
}
