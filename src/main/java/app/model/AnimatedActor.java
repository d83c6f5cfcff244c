/*
 * Image that plays a frame animation: while playing is true, each a(delta) call adds delta to
 * elapsed, looks up a key frame in animation and stores it in frame before passing it on. Once
 * playing is false, elapsed returns to 0. The lookup temporarily switches the animation's mode
 * field, records the chosen index and time on the animation, and then restores the mode.
 */
package app.model;

import engine.ui.Image;

import com.badlogic.gdx.f.a.b.h;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.c_2;
import com.badlogic.gdx.math.ac;

public final class AnimatedActor extends Image 
{
	/**
	 * Starts false; frames advance only while it is true.
	 */
	public boolean playing;

	aj frame;

	float elapsed;

	com.badlogic.gdx.graphics.g2d.a_2 animation;

	public AnimatedActor(com.badlogic.gdx.utils.a_2<ae> atlasRegions, float duration) {
		super(atlasRegions.a(0));
		d(az / 2, aA / 2);
		playing = false;
		animation = new com.badlogic.gdx.graphics.g2d.a_2(duration,
				atlasRegions);
		elapsed = 0;
	}

	@Override
	public final void a(float delta) {
		super.a(delta);
		if (playing) {
			elapsed += delta;
			com.badlogic.gdx.graphics.g2d.a_2 anim = animation;
			float stateTime = elapsed;
			// Restored at the end so the mode swap below leaves the animation's own mode
			// unchanged.
			int savedMode = anim.e;
			// Looping key-frame lookup: switch the one-shot modes to their looping forms
			if (anim.e == c_2.a || anim.e == c_2.b) {
				if (anim.e == c_2.a) {
					anim.e = c_2.c;
				} else {
					anim.e = c_2.d;
				}
			}
			int frameIndex;
			if (anim.a.length == 1) {
				frameIndex = 0;
			} else {
				frameIndex = (int) (stateTime / anim.b);
				switch (com.badlogic.gdx.graphics.g2d.b_2.a[anim.e - 1]) {
					case 1:
						frameIndex = Math.min(anim.a.length - 1, frameIndex);
						break;
					case 2:
						frameIndex %= anim.a.length;
						break;
					case 3:
						// Ping-pong over 2n-2 steps: with 4 frames, raw index 5 stays 5 % 6 = 5,
						// then becomes 4-2-(5-4) = 1.
						frameIndex %= anim.a.length * 2 - 2;
						if (frameIndex >= anim.a.length) {
							frameIndex = anim.a.length - 2 - (frameIndex - anim.a.length);
						}
						break;
					case 4:
						if ((int) (anim.d / anim.b) != frameIndex) {
							frameIndex = ac.a(anim.a.length - 1);
							break;
						}
						frameIndex = anim.c;
						break;
					case 5:
						frameIndex = Math.max(anim.a.length - frameIndex - 1, 0);
						break;
					case 6:
						{
							int wrapped = frameIndex % anim.a.length;
							frameIndex = anim.a.length - wrapped - 1;
							break;
						}
					default:
						break;
				}
				anim.c = frameIndex;
				anim.d = stateTime;
			}
			aj keyFrame = anim.a[frameIndex];
			anim.e = savedMode;
			frame = keyFrame;
			a(new h(frame));
		} else if (elapsed != 0){
			elapsed = 0;
		}
	}
}
