/*
 * Gives a ChoicePanel its click response: each click queues a scale up to 1.1 over 0.1 seconds,
 * then back to 1 over another 0.1 seconds.
 */
package app.table.game;

import ui.scene.actors.ActorActions;
import ui.scene.actors.InputEvent;
import ui.scene.actors.InputListener;

final class ChoicePanelListener extends InputListener {

	final ChoicePanel owner;

	ChoicePanelListener(ChoicePanel owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {

		super.clicked(event, x, y);
		owner.addAction(ActorActions.sequence(ActorActions.scaleTo(1.1f, 1.1f, 0.1f, null),
				ActorActions.scaleTo(1f, 1f, 0.1f, null)));
	}

}
