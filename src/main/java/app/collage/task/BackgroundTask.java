/*
 * Runs doInBackground with the execute arguments on a shared thread pool. Its result is then
 * posted through a main-looper handler to onPostExecute, which does nothing unless overridden.
 */
package app.collage.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/** Work done on a background thread, with its result handed to onPostExecute on the main thread. */
public abstract class BackgroundTask {
    /**
     * Static, so every task shares these two threads, and extra tasks wait in the pool's queue.
     */
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    public final AtomicBoolean cancelled = new AtomicBoolean();
    public Future<?> future;

    public abstract Object doInBackground(Object[] params);

    public void onPostExecute(Object result) {
    }

    public void execute(Object... params) {
        Handler main = new Handler(Looper.getMainLooper());
        future = EXECUTOR.submit(() -> {
            Object result = doInBackground(params);
            main.post(() -> onPostExecute(result));
        });
    }
}
