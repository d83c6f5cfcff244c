// Stand-in for libGDX's Animation (the engine is absent): key frames, frame duration and play mode.
package com.badlogic.gdx.graphics.g2d;

public class a_2 {
	/** keyFrames, frameDuration, lastFrameNumber, lastStateTime, playMode. */
	public final aj[] a;
	public float b;
	public int c;
	public float d;
	public int e = c_2.a;

	public a_2(float frameDuration, com.badlogic.gdx.utils.a_2<? extends aj> keyFrames) {
		a = keyFrames.toArray(new aj[0]);
		b = frameDuration;
	}
}
