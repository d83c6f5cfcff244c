/*
 * Adapts an AsyncTask to a Callable so an ExecutorService can run it; call() returns what task.b()
 * returns, which becomes the value of the Future.
 */
package com.badlogic.gdx.utils.async;

import java.util.concurrent.Callable;

/**
 * Runs the task when the thread executes this.
 *
 */

final class AsyncTaskCallable implements Callable {
    final AsyncExecutor executor;
    final AsyncTask task;

    AsyncTaskCallable(AsyncExecutor executor, AsyncTask task) {
        super();
        this.executor = executor;
        this.task = task;
    }

    @Override
    public final Object call() {
        return this.task.b();
    }
}
