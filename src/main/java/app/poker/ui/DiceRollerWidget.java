package app.poker.ui;

import app.assets.Assets;
import app.model.AnimatedActor;
import engine.scene.ui.ActorGroup;

public final class DiceRollerWidget extends ActorGroup {

    public AnimatedActor diceImage;
    public TaiXiuScreen screen;

    public DiceRollerWidget(TaiXiuScreen screen) {
        this.screen = screen;
        this.touchable = com.badlogic.gdx.f.a.a_2.b;
        // Frames come from the "xucxac" regions at 0.065 seconds each, and the animation starts
        // stopped.
        this.diceImage = new AnimatedActor(Assets.getInstance().mainAtlas.b("xucxac"), 0.065F);
        diceImage.playing = false;
        addActor(diceImage);
        setSize(diceImage.width, diceImage.height);
        centerOrigin();
    }

    /**
     * Stops the animation, cancels actions and hides the widget.
     */
    public final void resetDice() {
        this.diceImage.playing = false;
        clearActions();
        setVisible(false);
    }
}
