// Stand-in for the thread factory of libGDX's AsyncExecutor (the engine is absent): one daemon worker thread.
package com.badlogic.gdx.utils.async;

import java.util.concurrent.ThreadFactory;

final class AsyncThreadFactory implements ThreadFactory {
	AsyncThreadFactory(AsyncExecutor executor) {
	}

	@Override
	public Thread newThread(Runnable r) {
		Thread thread = new Thread(r, "AsyncExecutor-Thread");
		thread.setDaemon(true);
		return thread;
	}
}
