/*
 * Shows a bet as a chip icon beside a half-scale amount label, and hides it when the bet is zero.
 * The constructor lays the pieces out once. setAmount then picks the chip image for the amount and
 * posts a BetAmountUpdateTask to the render loop.
 */
package app.chat.ui;

import app.game.table.GameState;
import app.assets.Assets;
import com.badlogic.gdx.Gdx;
import engine.scene.ui.ActorGroup;
import engine.scene.ui.Label;

public final class BetAmountDisplay extends ActorGroup {
    public long amount;
    private ActorGroup container = new ActorGroup();
    private engine.scene.ui.Image chipImage;
    Label amountLabel;

    public BetAmountDisplay() {
        this.addActor(this.container);
        this.chipImage = new engine.scene.ui.Image(Assets.getInstance().chipRegions[0][0]);
        this.addActor(this.chipImage);
        this.amountLabel = new Label("100k", Assets.getInstance().betLabelStyle);
        this.amountLabel.setWidth(67.2F);
        this.amountLabel.setHeight(40.0F);
        this.amountLabel.setAlignment(8, 8);
        // The group is as wide as the label and tall enough for the label plus the chip.
        this.setSize(this.amountLabel.width, this.amountLabel.height + this.chipImage.height);
        this.container.addActor(this.amountLabel);
        this.container.setScale(0.5F);
        // The chip sits left of the group's origin, at negative x, and is centred vertically in
        // the group.
        this.chipImage.setPosition(-this.chipImage.width, this.height / 2.0F - this.chipImage.height / 2.0F);
        // The label container starts at the chip's right edge. It is centred on the chip using its
        // scaled height (height * 0.5 / 2), then raised 5 units.
        this.container.setPosition(this.chipImage.x + this.chipImage.width, this.chipImage.y + this.chipImage.height / 2.0F - this.container.height * 0.5F / 2.0F + 5.0F);
        this.touchable = com.badlogic.gdx.f.a.a_2.b;
    }

    public final void setAmount(long amount) {
        this.amount = amount;
        new com.badlogic.gdx.f.a.b.h(Assets.getInstance().chipRegions[0][4]);
        // Tiers use strict multiples of sessionTime. With sessionTime 1000: 25000 gives region
        // [0][4], 7000 gives [0][2], and exactly 1000 falls through to [0][0].
        com.badlogic.gdx.f.a.b.h chip = amount > GameState.getInstance().sessionTime * 20L ? new com.badlogic.gdx.f.a.b.h(Assets.getInstance().chipRegions[0][4]) :
                amount > GameState.getInstance().sessionTime * 10L ? new com.badlogic.gdx.f.a.b.h(Assets.getInstance().chipRegions[0][3]) :
                amount > GameState.getInstance().sessionTime * 5L ? new com.badlogic.gdx.f.a.b.h(Assets.getInstance().chipRegions[0][2]) :
                amount > GameState.getInstance().sessionTime * 1L ? new com.badlogic.gdx.f.a.b.h(Assets.getInstance().chipRegions[0][1]) :
                new com.badlogic.gdx.f.a.b.h(Assets.getInstance().chipRegions[0][0]);
        this.chipImage.setDrawable(chip);
        // Only a non-zero amount shows the display and schedules the label update; zero just hides
        // it.
        if (amount == 0L) {
            this.setVisible(false);
        } else {
            this.setVisible(true);
            Gdx.app.postRunnable(new BetAmountUpdateTask(this, amount));
        }
    }
}
