/*
 * A countdown widget built around a RadialProgress icon. startCountdown arms it with a duration in
 * seconds. Each act adds the frame time and sets the icon's fill as a percentage, switching its
 * colour past 75%. When the time runs out, or whenever the timer is not running, act calls
 * startCountdown(0), which hides the widget and resets the counters.
 */
package app.chat.ui;

import app.hud.RadialProgress;
import app.assets.Assets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import engine.scene.ui.ActorGroup;
import engine.scene.ui.Image;
import engine.scene.ui.Label;

public final class TurnTimerWidget extends ActorGroup {
    /**
     * Percentage from 0 to 100 of the duration that has passed.
     */
    float progress;
    public float elapsed = 0.0F;
    /**
     * Length of the countdown in seconds, set by startCountdown.
     */
    private int duration = 20;
    private boolean running = false;
    /**
     * Four background drawables loaded once. The default constructor starts with xinChoImage.
     */
    com.badlogic.gdx.f.a.b.h xepBaiImage;
    com.badlogic.gdx.f.a.b.h xinChoImage;
    com.badlogic.gdx.f.a.b.h datCuocImage;
    com.badlogic.gdx.f.a.b.h nanBaiImage;
    Image timerBackground;
    RadialProgress timerIcon;
    Label label;

    public TurnTimerWidget() {
        this.xepBaiImage = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().atlas.a("bkg_time_xepbai"));
        this.xinChoImage = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().atlas.a("bkg_time_xincho"));
        this.datCuocImage = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().atlas.a("bkg_time_datcuoc"));
        this.nanBaiImage = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().atlas.a("bkg_time_nanbai"));
        this.timerBackground = new Image(this.xinChoImage);
        this.addActor(this.timerBackground);
        this.setSize(this.timerBackground.width, this.timerBackground.height);
        this.centerOrigin();
        this.timerIcon = new RadialProgress(Assets.getInstance().atlas.a("time_auto"), new com.badlogic.gdx.graphics.g2d.z());
        this.timerIcon.setPosition(this.width / 2.0F - this.timerIcon.width / 2.0F, this.height / 2.0F - this.timerIcon.height / 2.0F);
        this.addActor(this.timerIcon);
        this.label = new Label("Xin Chờ", Assets.getInstance().timerLabelStyle);
        this.label.setColor(Color.v);
        this.label.setWidth(this.width);
        this.label.touchable = com.badlogic.gdx.f.a.a_2.b;
        this.label.setAlignment(1, 1);
        // The label is as wide as the widget and placed at y = height, so it sits just above the
        // background.
        this.label.setPosition(this.width / 2.0F - this.label.width / 2.0F, this.height);
        this.addActor(this.label);
    }

    /**
     * Icon-only variant: sized to the region given, with no background and no label.
     */
    public TurnTimerWidget(com.badlogic.gdx.graphics.g2d.aj region) {
        this.timerIcon = new RadialProgress(region, new com.badlogic.gdx.graphics.g2d.z());
        this.timerIcon.setColor(Color.v);
        this.setSize(this.timerIcon.width, this.timerIcon.height);
        this.centerOrigin();
        this.addActor(this.timerIcon);
    }

    @Override
    public final void act(float delta) {
        super.act(delta);
        if(this.running) {
            this.elapsed += delta;
            // Exactly at the duration, elapsed is not greater, so progress reaches 100 before the
            // timer stops. With duration 20 and elapsed 16, progress is 80, above 75, so the
            // colour changes.
            if(!(this.elapsed > (float)this.duration)) {
                this.progress = this.elapsed * 100.0F / (float)this.duration;
                this.timerIcon.setProgress(this.progress);
                if(this.progress > 75.0F) {
                    this.timerIcon.setColor(Color.z);
                } else {
                    this.timerIcon.setColor(Color.n);
                }

                return;
            }
        }

        // Reached when the timer is not running or has overrun, so it runs every idle frame and
        // keeps the widget hidden.
        this.startCountdown(0);
    }

    public final void startCountdown(int seconds) {
        // Positive seconds start and show the timer; zero or negative stop and hide it. Either
        // way, elapsed and progress go back to 0.
        if(seconds > 0) {
            this.running = true;
        } else {
            this.running = false;
        }

        this.setVisible(this.running);
        this.elapsed = 0.0F;
        this.progress = 0.0F;
        this.duration = seconds;
    }

    /**
     * Posted to the render loop, so the text changes on a later frame through TimerMessageTask.
     */
    public final void showMessage(String message) {
        Gdx.app.postRunnable(new TimerMessageTask(this, message));
    }
}
