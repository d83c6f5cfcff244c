// Stand-in for libGDX's Application (the engine is absent): postRunnable's thread-safe queue, run on each frame, and exit.
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidApplication;
import java.util.ArrayList;

public class Application {
	final AndroidApplication activity;
	private final ArrayList<Runnable> queue = new ArrayList<>();

	public Application(AndroidApplication activity) {
		this.activity = activity;
	}

	/** postRunnable: runs on the next frame; any thread may post. */
	public void a(Runnable runnable) {
		synchronized (queue) {
			queue.add(runnable);
		}
	}

	public void postRunnable(Runnable runnable) {
		a(runnable);
	}

	/** Runs the runnables posted before this frame. */
	public void runPosted() {
		Runnable[] posted;
		synchronized (queue) {
			posted = queue.toArray(new Runnable[0]);
			queue.clear();
		}
		for (Runnable r : posted)
			r.run();
	}

	public Preferences getPreferences(String name) {
		return new Preferences(activity.getSharedPreferences(name, android.content.Context.MODE_PRIVATE));
	}

	/** exit: stops the frames and finishes the activity. */
	public void e() {
		activity.exit();
	}
}
