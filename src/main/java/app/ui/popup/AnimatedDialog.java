/*
 * Base for popups that build their content in init. show and hide both call m() first, then pass a
 * chain of b_2 steps to a(); hide's chain ends with a ResetLoadingFlagTask built on this dialog.
 */
package app.ui.popup;

import app.game.MainGame;
import c.a.a.a_2;
import c.a.a.ac;
import c.a.a.b_2;
import com.badlogic.gdx.math.Interpolation;

public abstract class AnimatedDialog extends ac {
    public MainGame game;
    a_2 clickListener;
    public BasePopup listener;

    public AnimatedDialog(MainGame game, BasePopup listener) {
        super();
        this.clickListener = new TimeoutListener(this);
        this.game = game;
        this.listener = listener;
        // init runs inside this constructor, before any subclass field initializers, so a field
        // that init assigns must not also have an initializer or it is overwritten afterwards;
        // game and listener are already set here.
        this.init();
    }

    public abstract void init();

    public void show() {
        this.m();
        // The step values go 0, 1, 1.1, 1, with third arguments 0, 0.1, 0.2 and 0.2.
        this.a(b_2.a(b_2.b(0.0F, 0.0F, 0.0F, null), b_2.b(1.0F, 1.0F, 0.1F, Interpolation.a), b_2.b(1.1F, 1.1F, 0.2F, Interpolation.a), b_2.b(1.0F, 1.0F, 0.2F, Interpolation.a)));
    }

    public void hide() {
        this.m();
        this.a(b_2.a(b_2.b(1.0F, 1.0F, 0.0F, null), b_2.b(1.1F, 1.1F, 0.2F, Interpolation.a), b_2.b(0.0F, 0.0F, 0.1F, Interpolation.a), b_2.a(new ResetLoadingFlagTask(this))));
    }
}
