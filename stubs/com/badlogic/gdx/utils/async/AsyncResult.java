// Stand-in for libGDX's AsyncResult (the engine is absent): the future of a submitted AsyncTask.
package com.badlogic.gdx.utils.async;

import java.util.concurrent.Future;

public final class AsyncResult<T> {
	final Future<T> future;

	AsyncResult(Future<T> future) {
		this.future = future;
	}
}
