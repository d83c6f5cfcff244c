/*
 * Flips the TwoStateWidget on each event after super, then calls onSwitch, which already sees the
 * new value of on.
 */
package app.chat.ui;

final class TwoStateListener extends c.a.a.o {

	final TwoStateWidget owner;

	TwoStateListener(TwoStateWidget owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void a(c.a.a.ae event, float x, float y, int pointer,
			int button) {
		super.a(event, x, y, pointer, button);

		if (owner.on) {
			owner.switchOff();
		} else {
			owner.switchOn();
		}

		owner.onSwitch();
	}
}
