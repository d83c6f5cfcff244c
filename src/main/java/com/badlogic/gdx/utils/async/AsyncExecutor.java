package com.badlogic.gdx.utils.async;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** <p>
 * An executor which executes {@link AsyncTask} instances on a single thread owned by the executor.
 * </p>
 * 
 * <p>
 * An {@link AsyncExecutor} is disposed by calling {@link #d()}.
 * </p>
 * */
public final class AsyncExecutor implements Disposable {
    private final ExecutorService executor;

    /**
     * Creates a new AsyncExecutor backed by a single worker thread. Additional
     * {@link AsyncTask} instances will be queued until the thread is free.
     */
    public AsyncExecutor() {
        super();
        // One worker thread, so tasks run one at a time in submission order and later ones wait in
        // the queue.
        executor = Executors.newFixedThreadPool(1, new AsyncThreadFactory(this));
    }

    /**
     * Submits a {@link AsyncTask} for execution on this AsyncExecutor. Returns an {@link AsyncResult} that allows to
     * asynchronously access the result of the task.
     * 
     * @param task the task to submit
     * @return the {@link AsyncResult} of the AsyncTask.
     */
    @SuppressWarnings("unchecked")
	public final <T> AsyncResult<T> submit(AsyncTask<T> task) 
    {
        // After d() has begun shutdown, new work fails with this runtime exception instead of
        // being queued.
        if (this.executor.isShutdown()) 
        {
            throw new GdxRuntimeException("Cannot run tasks on an executor that has been shutdown (disposed)");
        }
        return new AsyncResult<T>(executor.submit(new AsyncTaskCallable(this, task)));
    }

    /**
     * Shuts down this AsyncExecutor. Does not accept new {@link AsyncTask} instances and blocks until all
     * previously submitted tasks have finished.
     */
    @Override
    public final void d() {
        this.executor.shutdown();
        try 
        {
            // There is no practical time limit, so d() blocks until every queued task ends, and
            // forever if one never does.
            this.executor.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // The shutdown was already requested before the interrupt, so it stays in effect.
            throw new GdxRuntimeException("Couldn't shutdown loading thread", e);
        }
    }
}
