/*
 * Runnable that sets the ArrowStage arrow image to column 0 of arrowRegions row index and sizes it
 * from that drawable. It places the image horizontally centred at y −50 and shows it.
 */
package app.stage;

import app.assets.Assets;
import lib.scene.ui.ActorActions;

final class ShowArrowTask implements Runnable {
    final ArrowStage owner;
    final int index;

    ShowArrowTask(ArrowStage owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        owner.arrowSprite.clear();
        owner.arrowSprite.setVisible(true);

        com.badlogic.gdx.f.a.b.h drawable = new com.badlogic.gdx.f.a.b.h(Assets.getInstance().arrowRegions[index][0]);

        owner.arrowSprite.setDrawable(drawable);

        owner.arrowSprite.setSize(drawable.h.q, drawable.h.r);

        owner.arrowSprite.setPosition(-owner.arrowSprite.width / 2, -50);

        // The 0.5 s move and the 1.5 s delay mean HideArrowTask hides the arrow 2 s after this
        // runs.
        owner.arrowSprite.addAction(ActorActions.sequence(ActorActions.moveTo(owner.arrowSprite.x, -50, 0.5f, null),
                ActorActions.delay(1.5f),
                ActorActions.run(new HideArrowTask(this))));
    }
}
