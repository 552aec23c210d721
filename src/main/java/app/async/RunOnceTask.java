package app.async;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import app.lifecycle.Disposable;
import app.scheduler.TaskExecutor;

/**
 * Runs {@link #execute()} at most once; when started off the main thread the call is handed to the TaskExecutor.
 */
public abstract class RunOnceTask implements Disposable {
    private final AtomicBoolean started = new AtomicBoolean();

    @Override
    public final void start() {
        // Only the first caller on any thread gets through; later calls do nothing, even if
        // execute failed.
        if (started.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                execute();
            }
            else {
                TaskExecutor.getInstance().submit(this::execute);
            }
        }
    }

    @Override
    public final boolean isStarted() {
        // True once start is claimed, possibly before execute has run.
        return started.get();
    }

    protected abstract void execute();
}
