/*
 * Spinner popup that plays the load animation and closes itself through listener.hideLater once 20
 * seconds of frame time have passed since the last show().
 */
package app.ui.popup;

import app.game.MainGame;
import app.model.AnimatedActor;
import app.assets.Assets;
import com.badlogic.gdx.graphics.g2d.d;

public final class LoadingScreen extends AnimatedDialog
{
    private float elapsedTime;
    
    @Override
    public final void init() {
        final AnimatedActor animatedActor = new AnimatedActor(Assets.getInstance().atlas.b("load"), 0.03f);
        this.b(animatedActor);
        this.a(animatedActor.az, animatedActor.aA);
        animatedActor.playing = true;
    }
    
    @Override
    public final void a(final float n) {
        super.a(n);
        // Adds up frame deltas. show() resets the total, so each showing gets a full 20 seconds
        // before listener.hideLater.
        this.elapsedTime += n;
        // closes itself after 20 seconds
        if (this.elapsedTime >= 20.0f) {
            // At 60 frames a second, with deltas of about 0.0167, the limit is reached after about
            // 1200 frames.
            this.listener.hideLater();
        }
    }
    
    @Override
    public final void a(final d batch, final float n) {
        super.a(batch, n);
    }
    
    @Override
    public final void show() {
        super.show();
        this.game.table.soundPlayer.reset();
        this.elapsedTime = 0.0f;
    }
    
    public LoadingScreen(final MainGame mainGame, final BasePopup basePopup) {
        super(mainGame, basePopup);
        // Zeroed here as well as in show(), so the total is defined even before the first show.
        this.elapsedTime = 0.0f;
    }
}
