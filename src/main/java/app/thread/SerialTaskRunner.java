/*
 * Runs work on one dedicated thread and blocks each caller until its task has finished.
 * initSession must come first: it creates the single-thread executor and, on that thread, records
 * the thread id and builds the Session. restartWorker then replaces any running Worker with a new
 * one over that Session, also on the dedicated thread.
 */
package app.thread;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.session.Session;
import app.session.Worker;

public class SerialTaskRunner {
    private ExecutorService executor;
    private long threadId;
    private Worker worker;

    private Session session;

    /**
     * 重新开启 worker。
     */
    public void restartWorker() {
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                if (worker != null) {
                    worker.stop();
                }
                worker = new Worker(session, 1, 1);
                worker.start();
            }
        });
    }

    /**
     * 初始化session
     */
    public void initSession(final Object connectInfo, final boolean startRedialThread) {
        executor = Executors.newSingleThreadExecutor();
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                SerialTaskRunner.this.threadId = Thread.currentThread().getId();
                SerialTaskRunner.this.session = new Session(connectInfo, startRedialThread ? 1 : 0);
            }
        });
    }

    public void runOnWorker(Runnable runnable) {
        long currentThreadId = Thread.currentThread().getId();
        // Calls made from the dedicated thread run inline. Submitting them instead would make that
        // thread wait on its own queued task and hang.
        if (this.threadId == currentThreadId) {
            runnable.run();
        } else {
            Future<?> future = executor.submit(runnable);
            try {
                // Blocks until the task ends. A task's exception is rethrown unchecked with its
                // original cause, and an interrupt is restored before rethrowing.
                future.get();
            } catch (ExecutionException e) {
                throw new RuntimeException(e.getCause());
            } catch (InterruptedException e1) {
                Thread.currentThread().interrupt();
                throw new RuntimeException(e1);
            }
        }
    }
}
