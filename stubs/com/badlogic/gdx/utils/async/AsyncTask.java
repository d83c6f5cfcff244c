// Stand-in for libGDX's AsyncTask (the engine is absent): the work an AsyncExecutor runs.
package com.badlogic.gdx.utils.async;

public interface AsyncTask<T> {
	/** call. */
	T b();
}
