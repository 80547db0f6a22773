package app.session;

/**
 * The worker thread of a Session: start() runs it, stop() ends it and waits for it. The two ints
 * (kind and number of the worker) only name the thread.
 */
public class Worker {
    private final Session session;
    private final Thread thread;
    private volatile boolean running;

    public Worker(Session session, int kind, int number) {
        this.session = session;
        this.thread = new Thread(this::loop, "session-worker-" + kind + "-" + number);
        this.thread.setDaemon(true);
    }

    public Session getSession() {
        return session;
    }

    public synchronized void start() {
        running = true;
        thread.start();
    }

    public void stop() {
        synchronized (this) {
            running = false;
            notifyAll();
        }
        try {
            thread.join(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private synchronized void loop() {
        while (running) {
            try {
                wait();
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
