package app.poker.ui;

import engine.scene.ui.ActorGroup;
import engine.scene.ui.Label;
import c.a.a.aj;

public final class CountdownWidget extends ActorGroup {

    public Label timerLabel;
    float remainingTime;

    /**
     * The x and y arguments go to setSize, so they are the widget's width and height, not a
     * position.
     */
    public CountdownWidget(float x, float y, aj style) {
        setSize(x, y);
        this.touchable = com.badlogic.gdx.f.a.a_2.b;

        this.remainingTime = 0;
        this.timerLabel = new Label("00:00", style);
        timerLabel.setSize(width, height);
        timerLabel.setAlignment(1, 1);
        addActor(timerLabel);
        // Starts hidden, because a time of zero or less hides the label.
        setRemainingTime(0);
    }

    @Override
    public final void act(float delta) {
        super.act(delta);
        if (remainingTime > 0) {
            float frameDelta = com.badlogic.gdx.h.b.f();
            remainingTime -= frameDelta;
            // Minutes and seconds come from the truncated time. For example, 125.7 seconds shows
            // "02:05".
            int minutes = ((int) remainingTime) / 60;
            int seconds = ((int) remainingTime) % 60;
            // Once less than one whole second is left, the label shows "00:00" and the countdown
            // stops and hides.
            if (minutes > 0 || seconds > 0) {
                StringBuilder append = new StringBuilder().append(minutes >= 10 ? Integer.valueOf(minutes) : "0" + minutes).append(":");
                Object obj = seconds >= 10 ? Integer.valueOf(seconds) : 0 + "" + seconds;
                timerLabel.setText(append.append(obj).toString());
                return;
            }
            (timerLabel).setText("00:00");
            setRemainingTime(0);
        }
    }

    /**
     * A positive value shows the label and restarts counting. Zero or a negative value hides it
     * and stops act from counting.
     */
    public final void setRemainingTime(float remainingTime) {
        this.remainingTime = remainingTime;
        if (this.remainingTime > 0) {
            (timerLabel).setVisible(true);
        } else {
            (timerLabel).setVisible(false);
        }
    }
}
