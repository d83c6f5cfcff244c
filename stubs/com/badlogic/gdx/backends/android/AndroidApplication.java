// Stand-in for libGDX's AndroidApplication (the engine is absent): an Activity that sets up Gdx and runs the game's frames on the main Looper.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.g;
import com.badlogic.gdx.h;
import com.badlogic.gdx.q;

/**
 * Frames are posted with postDelayed every 16 ms (about 60 a second) on the main Looper, so a
 * test drives them by advancing that looper (ShadowLooper.idleFor). Each frame runs the posted
 * runnables, then the game's render. The window is 960 by 540, the layout size of the screens.
 */
public class AndroidApplication extends Activity {
	static final long FRAME_MS = 16;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private g game;
	private boolean running;
	private long lastFrame;
	private final Runnable frame = new Runnable() {
		public void run() {
			if (!running)
				return;
			long now = SystemClock.uptimeMillis();
			h.b.deltaTime = (now - lastFrame) / 1000f;
			lastFrame = now;
			h.a.runPosted();
			if (running)
				game.render();
			if (running)
				handler.postDelayed(this, FRAME_MS);
		}
	};

	/** initialize(game, config). */
	public void a(g game, AndroidApplicationConfiguration config) {
		this.game = game;
		Gdx.app = h.a = new Application(this);
		Gdx.b = h.b = new Graphics(960, 540);
		Gdx.g = h.g = h.b.gl;
		h.d = new Input(this);
		Gdx.files = h.e = new Files(this);
		Gdx.net = h.f = new Net(this);
		game.a();
		running = true;
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MS);
	}

	/** Stops the frames and finishes the activity. */
	public void exit() {
		running = false;
		handler.removeCallbacks(frame);
		finish();
	}

	@Override
	protected void onDestroy() {
		running = false;
		handler.removeCallbacks(frame);
		super.onDestroy();
	}

	/** Touches go to the input processor: down, up and drags, in window coordinates (y down). */
	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		q p = h.d == null ? null : h.d.processor;
		if (p == null)
			return super.dispatchTouchEvent(e);
		int i = e.getActionIndex(), x = (int) e.getX(i), y = (int) e.getY(i), id = e.getPointerId(i);
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			p.a(x, y, id, 0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			p.b(x, y, id, 0);
			break;
		case MotionEvent.ACTION_MOVE:
			for (int k = 0; k < e.getPointerCount(); k++)
				p.a((int) e.getX(k), (int) e.getY(k), e.getPointerId(k));
		}
		return true;
	}

	/** Keys go to the input processor: keyDown (then keyTyped for a character) and keyUp. */
	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		q p = h.d == null ? null : h.d.processor;
		if (p == null)
			return super.dispatchKeyEvent(e);
		if (e.getAction() == KeyEvent.ACTION_DOWN) {
			p.a(e.getKeyCode());
			if (e.getUnicodeChar() != 0)
				p.a((char) e.getUnicodeChar());
		} else if (e.getAction() == KeyEvent.ACTION_UP)
			p.b(e.getKeyCode());
		return true;
	}
}
