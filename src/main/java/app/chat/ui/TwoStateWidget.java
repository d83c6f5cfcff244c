/*
 * A two-state switch that holds two styles, one built from the on bar image and one from the off
 * bar image. switchOn and switchOff each set the style, a value of 10 or 0 on tween, and which
 * caption is shown. TwoStateListener calls one of them on each event from tween and then calls the
 * abstract onSwitch.
 */
package app.chat.ui;

import app.assets.Assets;
import c.a.a.bl;

public abstract class TwoStateWidget extends c.a.a.ac {

	public boolean on;

	private TwoStateListener listener = new TwoStateListener(this);

	private bl actionOn;
	private bl actionOff;
	private c.a.a.bj tween;
	private c.a.a.ai leftLabel;
	private c.a.a.ai rightLabel;

	public abstract void onSwitch();

	public TwoStateWidget(com.badlogic.gdx.graphics.g2d.aj bar_on_img, com.badlogic.gdx.graphics.g2d.aj bar_off_img, com.badlogic.gdx.graphics.g2d.aj knob_img, String text_on, String text_off) {
		// Knob
		c.a.a.ad knob = new c.a.a.ad(Assets.getInstance().atlas.a("gachgiua"));

		// Size
		a(bar_on_img.q, bar_on_img.r);

		// Slider style when on
		actionOn = new bl(new com.badlogic.gdx.f.a.b.h(bar_on_img), new com.badlogic.gdx.f.a.b.h(knob_img));

		// Slider style when off
		actionOff = new bl(new com.badlogic.gdx.f.a.b.h(bar_off_img), new com.badlogic.gdx.f.a.b.h(knob_img));

		// Slider
		tween = new c.a.a.bj(0f, 10f, 0.1f, actionOff);
		tween.a(az, aA);

		// Left selected
		on = true;

		// Setup labels
		leftLabel = new c.a.a.ai(text_on, Assets.getInstance().labelStyle);
		rightLabel = new c.a.a.ai(text_off, Assets.getInstance().labelStyle);
		leftLabel.a(az, aA);
		rightLabel.a(az, aA);
		leftLabel.b(10, aA / 2 - leftLabel.aA / 2);
		rightLabel.b(az - rightLabel.az / 2 + 5, aA / 2 - leftLabel.aA / 2);
		leftLabel.au = com.badlogic.gdx.f.a.a_2.b;
		rightLabel.au = com.badlogic.gdx.f.a.a_2.b;

		// Hide both labels
		rightLabel.a_(false);
		// Both captions start hidden even though on is true, so neither shows until the first call
		// to switchOn or switchOff.
		leftLabel.a_(false);

		// Position knob
		knob.b(tween.i(1) - knob.az / 2, tween.j(1) - knob.aA / 2);

		// Add slider, then the captions above it
		b(tween);
		// The captions are added after tween, so they come after it in the child order.
		b(leftLabel);
		b(rightLabel);

		// Listeners
		tween.a(listener);
	}

	public final void switchOff() {
		on = false;
		tween.a(actionOff);
		// 0 and 10 are the two ends of the range tween was built with, 0f to 10f, so each state
		// sets one end.
		tween.d(0f);

		rightLabel.a_(true);
		leftLabel.a_(false);
	}

	public final void switchOn() {
		on = true;
		tween.a(actionOn);
		tween.d(10f);

		rightLabel.a_(false);
		leftLabel.a_(true);
	}

}
